/*
 * Receives camera2 device state callbacks and wires the device into one of three fragments chosen
 * by type: 0 for CamaraFragment, 1 for CamaraInvoiceFragment, any other value for
 * EditCamaraFragment. On open it stores the device on the fragment and builds a preview request
 * aimed at the surfaceTexture of binding.surfaceView, with auto control and continuous-picture
 * autofocus. It keeps that builder on the fragment and starts a capture session reported to
 * CameraSessionCallback on the fragment's background handler. On disconnect or error it closes the
 * device and sets the fragment's cameraDevice to null.
 */
package com.bravebex.dzfpsgj.module.camara

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.view.Surface
import com.garvevia.base.base.BindingFragment
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment

/**
 * Each callback casts the fragment by the type given here, so a fragment of the wrong class for
 * that type throws ClassCastException.
 */
class CameraStateCallback(
    private val fragment: BindingFragment<*>,
    private val type: Int
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        // The screen was left before the camera opened: onDestroyView has already run, so close it here
        if (fragment.view == null) { camera.close(); return }
        when(type) {
            0 -> {
                (fragment as CamaraFragment).cameraDevice = camera
                // The device is stored before the try so the catch can close it and clear the same
                // field if any step of surface, request or session setup throws.
                try {
                    val surface = Surface(fragment.binding.surfaceView.surfaceTexture)
                    val requestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    requestBuilder.addTarget(surface)
                    requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                    // Continuous-picture autofocus keeps refocusing while the preview runs, with
                    // no separate focus trigger.
                    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    // The builder is only stored here; this method submits no request itself and
                    // just starts the session.
                    fragment.requestBuilder = requestBuilder
                    // The session is configured with the preview surface as its only output.
                    camera.createCaptureSession(listOf(surface),
                        CameraSessionCallback(fragment, type), fragment.backgroundHandler)
                }catch (e:Exception){
                    Log.e("CameraStateCallback", "preview setup failed", e)
                    camera.close()
                    fragment.cameraDevice = null
                }
            }
            1 -> {
                (fragment as CamaraInvoiceFragment).cameraDevice = camera
                try {
                    val surface = Surface(fragment.binding.surfaceView.surfaceTexture)
                    val captureRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    captureRequestBuilder.addTarget(surface)
                    captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    // This fragment names its builder field captureRequestBuilder.
                    fragment.captureRequestBuilder = captureRequestBuilder
                    camera.createCaptureSession(listOf(surface),
                        CameraSessionCallback(fragment, type), fragment.backgroundHandler)
                }catch (e:Exception){
                    Log.e("CameraStateCallback", "preview setup failed", e)
                    camera.close()
                    fragment.cameraDevice = null
                }
            }
            else -> {
                (fragment as EditCamaraFragment).cameraDevice = camera
                try {
                    val surface = Surface(fragment.binding.surfaceView.surfaceTexture)
                    val requestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    requestBuilder.addTarget(surface)
                    requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    // The field called captureRequest holds the builder, not a built
                    // CaptureRequest.
                    fragment.captureRequest = requestBuilder
                    // The session callback gets the literal 2 rather than type, so a type of 5
                    // still reaches it as 2; the handler is read through backgroundHandler.value.
                    camera.createCaptureSession(listOf(surface),
                        CameraSessionCallback(fragment, 2), fragment.backgroundHandler.value)
                }catch (e:Exception){
                    Log.e("CameraStateCallback", "preview setup failed", e)
                    camera.close()
                    fragment.cameraDevice = null
                }
            }
        }
    }

    /**
     * The device is closed and its reference dropped, so the fragment does not hold a device that
     * is no longer usable.
     */
    override fun onDisconnected(camera: CameraDevice) {
        when(type) {
            0 -> {
                camera.close()
                (fragment as CamaraFragment).cameraDevice = null
            }
            1 -> {
                camera.close()
                (fragment as CamaraInvoiceFragment).cameraDevice = null
            }
            else -> {
                camera.close()
                (fragment as EditCamaraFragment).cameraDevice = null
            }
        }
    }

    /**
     * The error code is not inspected; every error is handled the same way as a disconnect.
     */
    override fun onError(camera: CameraDevice, error: Int) {
        when(type) {
            0 -> {
                camera.close()
                (fragment as CamaraFragment).cameraDevice = null
            }
            1 -> {
                camera.close()
                (fragment as CamaraInvoiceFragment).cameraDevice = null
            }
            else -> {
                camera.close()
                (fragment as EditCamaraFragment).cameraDevice = null
            }
        }
    }
}
