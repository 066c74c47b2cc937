package com.bravebex.dzfpsgj

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.view.TextureView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/*
 * Stands in for what a camera sees: Robolectric's TextureView draws no camera frames, so a preview
 * read with getBitmap is a blank frame. What the camera sees is the picture file named by the system
 * property app.camera: the preview's getBitmap returns that picture scaled to fit the view, centred
 * on the picture's corner colour. With no setting it returns what Robolectric's TextureView returns.
 * Registered for every run in robolectric.properties.
 */
@Implements(TextureView::class)
class CameraStandIn : ShadowTextureView() {
    @RealObject
    private lateinit var real: TextureView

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
    }

    companion object {
        const val PROPERTY = "app.camera"
    }
}
