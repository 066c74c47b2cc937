package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 户口本信息识别响应参数
 */
@Parcelize
data class HouseholdRegisterResponse(
    // 日志ID
    val log_id: Long,
    // 识别结果数
    val words_result_num: Int,
    // 图像方向
    val direction: Int? = null,
    // 识别结果详情
    val words_result: HouseholdWordsResult? = null,

    // 错误码
    val error_code: Int? = null,
    // 错误信息
    val error_msg: String? = null,
) : Parcelable
