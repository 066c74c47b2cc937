/*
 * Recognizes bank card images one at a time and returns one result per path, in the same order as
 * the input list.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

suspend fun batchRecognizeBankCards(imagePaths: List<String>, context: Context, accessToken: String): List<BankCardRecognitionResult> {
    val results = ArrayList<BankCardRecognitionResult>(imagePaths.size)
    imagePaths.forEach { imagePath ->
        results.add(
            BankCardRecognizer.recognizeImage(context, accessToken, imagePath, true, true)
        )
    }
    return results
}
