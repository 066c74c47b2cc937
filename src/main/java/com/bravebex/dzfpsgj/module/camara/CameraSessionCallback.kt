/*
 * Receives camera2 capture-session state for one of three camera fragments chosen by mode: 0 is
 * CamaraFragment, 1 is CamaraInvoiceFragment and any other value is EditCamaraFragment. Once the
 * session is configured, the callback stores it on that fragment and starts its preview request.
 */
package com.bravebex.dzfpsgj.module.camara

import android.hardware.camera2.CameraCaptureSession
import com.garvevia.base.base.BindingFragment
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment

class CameraSessionCallback(
    val owner: BindingFragment<*>,
    val mode: Int
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        when (mode) {
            0 -> {
                val frag = owner as CamaraFragment
                // If the device was closed and nulled while the session was being configured, the
                // session is not stored and no preview starts.
                if (frag.cameraDevice != null) {
                    frag.captureSession = session
                    frag.updateRepeatingRequest()
                }
            }
            1 -> {
                val frag = owner as CamaraInvoiceFragment
                if (frag.cameraDevice != null) {
                    frag.captureSession = session
                    frag.updatePreview()
                }
            }
            else -> {
                val frag = owner as EditCamaraFragment
                if (frag.cameraDevice != null) {
                    frag.captureSession = session
                    frag.updatePreview()
                }
            }
        }
    }

    /**
     * A failed configuration changes nothing, so captureSession keeps its previous value.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) = Unit
}
