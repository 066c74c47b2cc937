/*
 * Applies pinch zoom to a ZoomableImageView by scaling its image matrix around the gesture focus,
 * clamped to the view's scale limits.
 */
package com.bravebex.dzfpsgj.util

import android.view.ScaleGestureDetector

class ZoomScaleListener(
   val zoomView: ZoomableImageView,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

   override fun onScale(detector: ScaleGestureDetector): Boolean {
      with(zoomView) {
         val current = matrixScaleOf()
         val target = (current * detector.scaleFactor).coerceIn(minScale, maxScale)
         currentScale = target
         // Relative step from the current scale to the clamped one: at 2.0 with a gesture factor
         // of 1.5 and a max of 2.5, target is 2.5 and factor is 1.25.
         val factor = target / current

         // 以捏合点为焦点缩放
         imageMatrix.apply {
            postScale(factor, factor, detector.focusX, detector.focusY)
            fixTranslation()
            setImageMatrix(this)
         }
      }
      return true
   }
}
