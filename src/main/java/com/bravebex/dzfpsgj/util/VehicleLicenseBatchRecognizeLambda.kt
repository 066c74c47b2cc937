package com.bravebex.dzfpsgj.util

import android.content.Context

/**
 * 批量识别车辆行驶证图片
 * @param imagePaths 图片路径列表
 * @param context Android Context
 * @param accessToken Access Token
 * @return List<VehicleLicenseRecognitionResult> 识别结果列表
 */
suspend fun recognizeVehicleLicenseBatch(
    imagePaths: List<String>,
    context: Context,
    accessToken: String
): List<VehicleLicenseRecognitionResult> {
    val results = mutableListOf<VehicleLicenseRecognitionResult>()

    for (path in imagePaths) {

        val result = VehicleLicenseParser.recognize(context, accessToken, path)

        results.add(result)
    }
    return results
}
