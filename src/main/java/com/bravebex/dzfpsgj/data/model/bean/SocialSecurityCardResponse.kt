package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 社保卡识别响应
 */
@Parcelize
data class SocialSecurityCardResponse(
    val log_id: Long,
    val direction: Int? = null,
    val words_result: Map<String, SocialSecurityCardField>? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable
