package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 银行卡识别结果
 */
@Parcelize
data class BankCardResult(
    val bank_card_number: String, // 银行卡号
    val valid_date: String? = null, // 有效期
    val bank_card_type: Int, // 银行卡类型 (0:不能识别, 1:借记卡, 2:贷记卡, 3:准贷记卡, 4:预付费卡)
    val bank_name: String? = null, // 银行名称
    val holder_name: String? = null, // 持卡人姓名
    val bank_card_number_location: BankCardNumberLocation? = null, // 银行卡号位置信息
    val card_quality: BankCardQuality? = null // 卡片质量评估
) : Parcelable
