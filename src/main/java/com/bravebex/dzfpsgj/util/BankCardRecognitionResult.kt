package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.BankCardResponse

/**
 * 银行卡识别结果：每个图片路径对应识别响应或错误信息
 */
data class BankCardRecognitionResult(
    val imagePath: String,
    val response: BankCardResponse?,
    val error: String?,
)
