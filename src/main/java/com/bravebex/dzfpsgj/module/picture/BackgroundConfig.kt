/*
 * Holds a named background with an optional solid color or two gradient endpoints.
 */
package com.bravebex.dzfpsgj.module.picture

data class BackgroundConfig(
    val typeName: String,
    val solidColor: Int? = null,
    val gradientStart: Int? = null,
    val gradientEnd: Int? = null
)
