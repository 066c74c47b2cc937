package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.SocialSecurityCardResponse

/**
 * 社保卡识别结果：每个图片路径对应识别响应或错误信息
 */
data class SocialSecurityCardRecognitionResult(
    val imagePath: String,
    val response: SocialSecurityCardResponse?,
    val error: String?,
)
