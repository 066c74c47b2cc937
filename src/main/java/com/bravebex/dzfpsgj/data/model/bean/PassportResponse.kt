/*
 * Holds a parsed response: log ID, direction, result count, an optional map of named results, and
 * optional error fields.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The error fields and result map default to null, so a response may omit them.
 */
@Parcelize
data class PassportResponse(
    val log_id: Long,
    val direction: Int,
    val words_result_num: Int,
    val words_result: Map<String, WordResultPassport>? = null,
    val error_code: Int? = null,
    val error_msg: String? = null,
) : Parcelable
