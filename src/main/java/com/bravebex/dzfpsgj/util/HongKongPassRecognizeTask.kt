/*
 * Recognizes each image path in turn and returns the results in input order.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

/**
 * 串行识别多张 Exit-Entry Permit 图片，返回每张图片的识别结果列表。
 */
suspend fun HongKongPassRecognizeTask(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<ExitEntryPermitRecognitionResult> {
    //识别结果列表
    val recognitionResults:List<ExitEntryPermitRecognitionResult> = imagePaths.map {
        // The map awaits each suspending call before it starts the next one.
        ExitEntryPermitParser.recognize(context, accessToken, it)
    }
    return recognitionResults

}
