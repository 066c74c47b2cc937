package com.bravebex.dzfpsgj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.TextureView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/*
 * Stands in for the device's cameras, which Robolectric lacks: its CameraManager lists none, its
 * TextureView gets no surface (the system makes one when it first draws the view, which Robolectric
 * does not) and shows no frames, so a preview read with getBitmap is a blank frame. Here the device
 * has a back and a front camera (AppRunner adds them), a preview's surface is made once the view
 * is attached and laid out, and what the camera sees is the picture file named by the system
 * property app.camera: the preview's getBitmap returns that picture scaled to fit the view, centred
 * on the picture's corner colour. With no setting it returns what Robolectric's TextureView returns.
 * Registered for every run in robolectric.properties.
 */
@Implements(TextureView::class)
class CameraStandIn : ShadowTextureView() {
    @RealObject
    private lateinit var real: TextureView

    @Implementation
    protected fun onAttachedToWindow() {
        reflector(Frames::class.java, real).onAttachedToWindow()
        real.post {
            if (real.isAttachedToWindow && !real.isAvailable) {
                val surface = SurfaceTexture(0)
                real.setSurfaceTexture(surface)
                real.surfaceTextureListener?.onSurfaceTextureAvailable(surface, real.width, real.height)
            }
        }
    }

    @Implementation
    protected fun getBitmap(bitmap: Bitmap): Bitmap {
        val seen = System.getProperty(PROPERTY)?.let { BitmapFactory.decodeFile(it) }
        if (seen == null || !real.isAvailable) return reflector(Frames::class.java, real).getBitmap(bitmap)
        val scale = minOf(bitmap.width / seen.width.toFloat(), bitmap.height / seen.height.toFloat())
        val left = (bitmap.width - seen.width * scale) / 2
        val top = (bitmap.height - seen.height * scale) / 2
        Canvas(bitmap).apply {
            drawColor(seen.getPixel(0, 0))
            drawBitmap(seen, null, RectF(left, top, left + seen.width * scale, top + seen.height * scale), null)
        }
        return bitmap
    }

    @ForType(TextureView::class)
    interface Frames {
        @Direct
        fun getBitmap(bitmap: Bitmap): Bitmap

        @Direct
        fun onAttachedToWindow()
    }

    companion object {
        const val PROPERTY = "app.camera"

        /** The device's cameras: "0" facing back, "1" facing front, each with a flash. */
        fun addCameras(context: Context) {
            val manager = context.getSystemService(CameraManager::class.java)
            for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
                val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
                shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
                shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
                shadowOf(manager).addCamera(id, characteristics)
            }
        }
    }
}
