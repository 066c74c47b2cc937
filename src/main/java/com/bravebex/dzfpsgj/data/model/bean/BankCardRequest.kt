package com.bravebex.dzfpsgj.data.model.bean

/**
 * 银行卡识别请求
 */
data class BankCardRequest(
    val image: String? = null,
    val url: String? = null,
    val location: String? = null,
    val detect_quality: String? = null
)
