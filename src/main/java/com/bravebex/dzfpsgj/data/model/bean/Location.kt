/*
 * A parcelable integer rectangle given by its left/top corner, width and height.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
) : Parcelable
