package com.bravebex.dzfpsgj.data.model

import androidx.annotation.Keep

/**
 * OCR识别相关数据类
 */
class OcrModel {

    /**
     * 鉴权访问令牌及其过期时间
     */
    @Keep
    internal data class BdAccessToken(
        val access_token: String,
        val expireAt: Long
    )
}
