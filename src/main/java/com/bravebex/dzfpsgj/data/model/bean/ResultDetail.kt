package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Pairs a fixed title with content that can be changed after creation.
 */
@Parcelize
data class ResultDetail(
    val title: String,
    var content: String
) : Parcelable
