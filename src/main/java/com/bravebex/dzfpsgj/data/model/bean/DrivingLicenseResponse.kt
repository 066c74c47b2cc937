package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 行驶证识别响应数据类
 */
@Parcelize
data class DrivingLicenseResponse(
    // 请求ID
    val log_id: Long,
    // 识别结果数量
    val words_result_num: Int,
    // 图像方向
    val direction: Int? = null,
    // 识别结果
    val words_result: Map<String, WordsResultDriving>? = null,
    // 警告信息
    val warn_infos: List<String>? = null,
    // 质量概率
    val quality_propobility: QualityProbability? = null,
    // 风险类型
    val risk_type: String? = null,
    // 编辑工具
    val edit_tool: String? = null,
    // 错误码
    val error_code: Int? = null,
    // 错误信息
    val error_msg: String? = null,
): Parcelable
