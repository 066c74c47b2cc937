package com.bravebex.dzfpsgj.util

import android.content.Context

/**
 * 批量识别身份证图片
 * @param imagePaths 图片路径列表
 * @param context Android Context
 * @param accessToken Access Token
 * @return List<IdCardRecognitionResult> 识别结果列表
 */
suspend fun recognizeIdCardBatch(
    imagePaths: List<String>,
    context: Context,
    accessToken: String?
): List<IdCardRecognitionResult> {
    val results = mutableListOf<IdCardRecognitionResult>()

    for (path in imagePaths) {

        val result = IdCardRecognizer.recognizeIdCard(
            context, accessToken.orEmpty(), path
        )
        results.add(result)
    }
    return results
}
