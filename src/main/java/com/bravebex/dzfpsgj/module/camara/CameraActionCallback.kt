/*
 * Dispatches on an action code fixed at construction and is invoked by the camera fragment with a
 * payload. Code 0 turns the torch on or off through the fragment's repeating capture request. Code
 * 1 starts the camera coroutine once the fragment is resumed. Any other code treats the payload as
 * a list of path strings and hands it to Navigator.navigate. All of them read or write state owned
 * by CamaraFragment, such as its request builder, camera manager, current camera id and view
 * model.
 */
package com.bravebex.dzfpsgj.module.camara

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import androidx.lifecycle.lifecycleScope
import app.ui.ToastHelper
import navigation.Navigator

class CameraActionCallback(
        private val fragment: CamaraFragment,
        private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (actionType) {

            0 -> {
                // This cast sits outside the try, so a payload that is not a Boolean throws out of
                // invoke.
                val isFlashOn = data as Boolean
                fragment.apply {
                    try {
                        // Returns from invoke itself, because apply is inline, when no capture
                        // request has been built yet.
                        val builder = requestBuilder ?: return
                        
                        // 检查设备是否支持闪光灯
                        val supported = try {
                            val id = currentCameraId
                            val characteristics = if (id != null) cameraManager?.getCameraCharacteristics(id) else null
                            characteristics?.get(
                                    CameraCharacteristics.FLASH_INFO_AVAILABLE
                            ) == true
                        } catch (e: Exception) {
                            // Any failure while reading the characteristics is treated as no
                            // flash.
                            false
                        }
                        
                        if (!supported) {
                            ToastHelper.showFragmentMessage(this, "当前设备不支持闪光灯")
                            // The loading flag is cleared only on this early exit.
                            viewModel.isLoading.value = false
                            return
                        }
                        
                        if (isFlashOn) {
                            builder.set(
                                    CaptureRequest.FLASH_MODE,
                                    CaptureRequest.FLASH_MODE_TORCH
                            )
                        } else {
                            builder.set(
                                    CaptureRequest.FLASH_MODE,
                                    CaptureRequest.FLASH_MODE_OFF
                            )
                        }
                        // Builder changes take effect only once the repeating request is
                        // resubmitted.
                        updateRepeatingRequest()
                    } catch (e: Exception) {
                        // 闪光灯操作失败，忽略
                    }
                }
            }

            1 -> {
                fragment.lifecycleScope.launchWhenResumed(
                        startCameraCoroutine(fragment)
                )
            }

            else -> {
                val results = data as List<String>
                // A null type falls back to 0.
                val position = fragment.viewModel.type.value ?: 0
                Navigator.navigate(fragment, position, results)
            }

        }
    }

}
