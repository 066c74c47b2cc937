/*
 * Handles three kinds of event for the edit camera screen, chosen by the constructor's type. Type
 * 0 turns the flash on or off in the fragment's capture request. Type 1 waits until the fragment
 * is resumed and then calls resumeEditCamera. That call starts photo picking with a type 2
 * callback, which lands in the else branch and opens the photo editor for the first picked path.
 */
package com.bravebex.dzfpsgj.module.picture

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import app.ui.ToastHelper

// type 0: flash switch, type 1: start photo picking once resumed, other: photo picked.
internal class EditCameraCallback(private val fragment: EditCamaraFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val on = p1 as Boolean
                try {
                    val builder = fragment.captureRequest
                    if (builder != null) {
                        // The flash counts as supported only when the camera id and manager are
                        // both set and the camera reports FLASH_INFO_AVAILABLE as true; a failed
                        // lookup counts as unsupported.
                        val torchSupported = try {
                            val cameraId = fragment.cameraId
                            val manager = fragment.cameraManager
                            cameraId != null && manager != null &&
                                manager.getCameraCharacteristics(cameraId)
                                    ?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                        } catch (e: Exception) {
                            false
                        }
                        if (torchSupported) {
                            // FLASH_MODE is set to 2 (torch) when the flash is on and to 0 (off)
                            // when it is off.
                            builder.set(CaptureRequest.FLASH_MODE, if (on) 2 else 0)
                            fragment.updatePreview()
                        } else {
                            Toast.makeText(fragment.requireContext(), "当前设备不支持闪光灯", 0).show()
                            // Clears the loading flag so the screen does not stay busy after the
                            // toast.
                            fragment.viewModel.isLoading.setValue(false)
                        }
                    }
                } catch (e: Exception) {}
            }
            1 -> {
                p1 as Boolean
                // The picker is only started once the fragment has reached the resumed state.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.resumeEditCamera()
                }
            }
            else -> {
                val list = p1 as List<*>
                val path = list[0] as String
                // This throws if no spec is selected.
                val spec = fragment.viewModel.selectedItem.value!!
                ToastHelper.launchPhotoEditor(fragment, path, spec as PhotoSpec)
            }
        }
    }
}
