/*
 * Parcelable box of a recognized field, given as an integer top-left corner plus height and width.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldLocation(
    val top: Int,
    val left: Int,
    val height: Int,
    val width: Int
) : Parcelable
