/*
 * Request parameters for permit recognition; only exitentrypermit_type is required, while
 * probability and location default to the string "false".
 */
package com.bravebex.dzfpsgj.data.model.bean

data class ExitEntryPermitRequest(
    val image: String? = null,
    val url: String? = null,
    val pdf_file: String? = null,
    val pdf_file_num: String? = null,
    val exitentrypermit_type: String,
    val probability: String? = "false",
    val location: String? = "false"
)
