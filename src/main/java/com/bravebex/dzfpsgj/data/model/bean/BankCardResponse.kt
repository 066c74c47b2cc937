package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 银行卡识别响应
 */
@Parcelize
data class BankCardResponse(
    val log_id: Long,
    val direction: Int, // 图像方向
    val result: BankCardResult,
    val error_code: Int? = null, // 错误码
    val error_msg: String? = null // 错误消息
) : Parcelable
