/*
 * Handles results sent back to a CamaraInvoiceFragment, chosen by type. Type 0 forwards a captured
 * image path, and any other type switches the torch on the fragment's capture request when the
 * camera reports a flash unit.
 */
package com.bravebex.dzfpsgj.module.home

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import image.sendImageResult

class CameraCallback(private val fragment: CamaraInvoiceFragment, private val type: Int) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // p1 must be a non-empty list whose first element is the path string. An empty
                // list makes first() throw, and only the first element is sent.
                val path = (p1 as List<*>).first() as String
                fragment.sendImageResult(Pair(path, -1))
            }

            else -> {
                val flashMode = p1 as Boolean
                try {
                    // When the fragment has no capture request builder, the block is skipped and
                    // nothing happens, not even the toast.
                    fragment.captureRequestBuilder?.apply {
                        // A missing camera id or manager, null characteristics, a null key value
                        // or any exception all count as no flash.
                        val hasFlash = try {
                            val cameraId = fragment.cameraId
                            val cameraManager = fragment.cameraManager
                            if (cameraId != null && cameraManager != null) {
                                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                                val available =
                                    characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                                available == true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            false
                        }
                        if (hasFlash) {
                            set(CaptureRequest.FLASH_MODE, if (flashMode) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                            fragment.updatePreview()
                        } else {
                            Toast.makeText(fragment.requireContext(), "当前设备不支持闪光灯", Toast.LENGTH_SHORT).show()
                            fragment.viewModel.firstFlag.value = false
                        }
                    }
                } catch (e: Exception) { /* ignore */ }
            }
        }
    }
}
