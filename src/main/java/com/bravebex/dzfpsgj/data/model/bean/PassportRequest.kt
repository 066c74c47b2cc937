/*
 * Holds an optional image string and URL; either field may stay null.
 */
package com.bravebex.dzfpsgj.data.model.bean

data class PassportRequest(
    val image: String? = null,
    val url: String? = null
)
