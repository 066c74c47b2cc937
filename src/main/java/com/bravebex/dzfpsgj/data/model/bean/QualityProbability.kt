package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds three probability values as nullable strings that default to null, so any of them may be
 * omitted.
 */
@Parcelize
data class QualityProbability(
    val is_clear_propobility: String? = null,
    val is_complete_propobility: String? = null,
    val is_noshield_propobility: String? = null
): Parcelable
