package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseSide

/**
 * 行驶证识别结果
 * @param imagePath 图片路径
 * @param side 行驶证正反面
 * @param response 识别响应结果
 * @param error 错误信息
 */
data class DrivingLicenseRecognitionResult(
    val imagePath: String,
    val side: DrivingLicenseSide,
    val response: DrivingLicenseResponse?,
    val error: String?
)
