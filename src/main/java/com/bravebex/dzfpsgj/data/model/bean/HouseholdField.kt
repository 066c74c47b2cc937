/*
 * Parcelable holding one string; @Parcelize generates its parcel code.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdField(
    val words: String,
) : Parcelable
