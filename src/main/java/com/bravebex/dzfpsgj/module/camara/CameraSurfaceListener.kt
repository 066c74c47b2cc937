/*
 * Ties a TextureView's surface lifecycle to one of three camera fragments chosen by mode, in the
 * same mode order as CameraSessionCallback. The camera opens at the texture's size when the
 * surface appears, and the device closes when the surface goes away.
 */
package com.bravebex.dzfpsgj.module.camara

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.garvevia.base.base.BindingFragment
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment

class CameraSurfaceListener(
    val owner: BindingFragment<*>,
    val mode: Int
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        when (mode) {
            0 -> (owner as CamaraFragment).openCamera(width, height)
            1 -> (owner as CamaraInvoiceFragment).openCamera(width, height)
            else -> (owner as EditCamaraFragment).openCamera(width, height)
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        when (mode) {
            0 -> (owner as CamaraFragment).cameraDevice?.close()
            1 -> (owner as CamaraInvoiceFragment).cameraDevice?.close()
            else -> (owner as EditCamaraFragment).cameraDevice?.close()
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    /**
     * A size change neither reopens the camera nor calls openCamera again.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
