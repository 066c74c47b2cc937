/*
 * Draws the editor's background and the positioned photo into an offscreen bitmap the size of the
 * background view. It scales that bitmap to the selected spec's pixel size and passes it to the
 * fragment to save. It returns false instead of throwing when the spec size or the view size is
 * missing, or when any step raises an exception.
 */
package com.bravebex.dzfpsgj.module.picture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

class RenderPhotoCoroutine(private val fragment: EditPhotoFragment) {

    fun render(): Boolean {
        return try {
            val viewModel = fragment.viewModel
            val specData = viewModel.specData.value
            // size holds the width at index 0 and the height at index 1, and a missing spec or
            // size becomes 0, which fails the check below.
            val targetWidth = specData?.size?.get(0) ?: 0
            val targetHeight = specData?.size?.get(1) ?: 0
            
            if (targetWidth <= 0 || targetHeight <= 0) {
                return false
            }
            
            val binding = fragment.binding
            val backgroundWidth = binding.imageBackground.width
            val backgroundHeight = binding.imageBackground.height
            
            // A view that has not been laid out reports zero size, and createBitmap rejects zero
            // dimensions.
            if (backgroundWidth == 0 || backgroundHeight == 0) {
                return false
            }
            
            val renderedBitmap = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(renderedBitmap)
            
            // White lies under the background, as the editor's page does: the JPEG keeps no
            // transparency, so a gradient's transparent end would turn black.
            canvas.drawColor(Color.WHITE)
            val backgroundDrawable = binding.imageBackground.background
            if (backgroundDrawable != null) {
                backgroundDrawable.setBounds(0, 0, backgroundWidth, backgroundHeight)
                backgroundDrawable.draw(canvas)
            }
            
            canvas.save()
            // The translation moves drawing to the photo view's offset inside its parent, so the
            // image lands where it shows on screen, and restore removes the shift.
            canvas.translate(binding.photoImage.left.toFloat(), binding.photoImage.top.toFloat())
            binding.photoImage.draw(canvas)
            canvas.restore()
            
            // For example, a 590 by 826 capture becomes 295 by 413 with filtering.
            val resizedBitmap = Bitmap.createScaledBitmap(renderedBitmap, targetWidth, targetHeight, true)
            val saved = fragment.saveBitmap(resizedBitmap)
            // Both bitmaps are recycled only after saveBitmap returns.
            renderedBitmap.recycle()
            resizedBitmap.recycle()
            saved
        } catch (e: Exception) {
            false
        }
    }
}
