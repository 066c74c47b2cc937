/*
 * Holds one vehicle license recognition reply; every field except log_id and words_result_num
 * defaults to null, so replies that omit the other fields still construct.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleLicenseResponse(
    val log_id: Long,                  // log id
    val words_result_num: Int,         // 识别结果数，表示words_result的元素个数
    val direction: Int? = null,        // 图像方向
    val words_result: Map<String, WordResultVehicle>? = null,  // 结构化字段
    val warn_infos: List<String>? = null,  // 告警信息
    val quality_propobility: QualityProbability? = null,  // 证件质量概率分数
    val risk_type: String? = null,     // 风险类型
    val edit_tool: String? = null,     // 编辑软件
    val error_code: Int? = null,       // 错误码
    val error_msg: String? = null      // 错误描述信息
) : Parcelable
