/*
 * Recognizes each passport image path through PassportRecognizer, one after another, and returns
 * the results in the same order as imagePaths.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

internal class RecognizeImagesLambda(
    private val imagePaths: List<String>,
    private val context: Context,
    private val accessToken: String
) {
    suspend fun invoke(): List<PassportRecognitionResult> {
        return imagePaths.map { imagePath ->
            PassportRecognizer.recognizeImage(context, accessToken, imagePath)
        }
    }
}
