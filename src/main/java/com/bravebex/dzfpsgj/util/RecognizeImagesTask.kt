/*
 * Runs driving-licence recognition over a list of image paths one after another. It returns one
 * result per path, in input order.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

class RecognizeImagesTask(
   private val context: Context,
   private val accessToken: String,
   private val imagePaths: List<String>,
) {
   suspend fun invoke(): List<DrivingLicenseResult> {
      val out = mutableListOf<DrivingLicenseResult>()
      imagePaths.forEachIndexed { idx, path ->
         out.add(DrivingLicenseRecognizer.recognizeImage(context, accessToken, path))
      }
      return out
   }
}
