/*
 * Parcelable recognition result whose words_result maps each field name to a list of
 * WordsResultExitEntryPermit entries; words_result, error_code and error_msg default to null when
 * absent.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExitEntryPermitResponse(
    val log_id: Long,
    val pdf_file_size: String? = null,
    val words_result_num: Int,
    val words_result: Map<String, List<WordsResultExitEntryPermit>>? = null,
    val error_code: Int? = null,
    val error_msg: String? = null
) : Parcelable
