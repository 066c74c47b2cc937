/*
 * Holds one row value paired with one word value, both non-null strings.
 */
package com.bravebex.dzfpsgj.data.db.entity

import androidx.annotation.Keep

@Keep
data class RowWord(
    val row: String,
    val word: String
)
