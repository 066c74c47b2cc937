/*
 * Recognizes each path in imagePaths sequentially through
 * SocialSecurityCardRecognizer.recognizeImage, returning one result per path in the same order.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

class RecognizeAllLambda(
    private val imagePaths: List<String>,
    private val context: Context,
    private val accessToken: String
) {
    suspend operator fun invoke(): List<SocialSecurityCardRecognitionResult> {
        return imagePaths.map { path ->
            val result = SocialSecurityCardRecognizer.recognizeImage(context, accessToken, path)
            result
        }
    }
}
