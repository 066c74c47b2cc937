/*
 * Handles double taps on a ZoomableImageView while isDetail is set. An image zoomed past its
 * minimum scale is reset to that scale with a cleared matrix; otherwise it zooms toward the tap
 * point.
 */
package com.bravebex.dzfpsgj.util

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 双击手势监听器
 */
class ZoomDoubleTapListener(val view: ZoomableImageView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (view.isDetail) {
            val scale = view.getCurrentScale()
            val minimumScale = view.getMinScale()
            if (scale > minimumScale) {
                view.setCurrentScale(minimumScale)
                val matrix = view.getDisplayMatrix()
                matrix.reset()
                view.fixTranslation()
                view.imageMatrix = matrix
                view.invalidate()
            } else {
                // The target is half the maximum scale, centred on the tap coordinates.
                ZoomableImageView.zoomTo(view, view.getMaxScale() / 2, e.x, e.y)
            }
        }
        // The tap is consumed even when isDetail is false.
        return true
    }
}
