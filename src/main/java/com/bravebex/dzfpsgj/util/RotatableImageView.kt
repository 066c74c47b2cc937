/*
 * Keeps the decoded bitmap apart from its rotation: onDraw turns the canvas about the view's
 * centre by rotationAngle, and getRotatedBitmap applies the same angle to the unrotated source.
 * Setting rotationAngle triggers no redraw, so callers must invalidate the view.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可旋转的图片：按 rotationAngle 绘制，getRotatedBitmap 给出旋转后的原图
 */
class RotatableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var rotationAngle: Float = 0f

    private var source: Bitmap? = null

    /**
     * 载入文件路径或 content:// 地址的图片，角度归零
     */
    fun loadImage(path: String) {
        source = if (path.startsWith("content://")) {
            // A null stream or an undecodable image leaves source null, which clears the view and
            // makes getRotatedBitmap return null.
            context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(path)
        }
        rotationAngle = 0f
        setImageBitmap(source)
    }

    fun getRotatedBitmap(): Bitmap? {
        val bitmap = source ?: return null
        val matrix = Matrix().apply { postRotate(rotationAngle) }
        // The result takes the rotated bounds, so a 400x300 source at 90 degrees comes back as
        // 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(rotationAngle, width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
