/*
 * Parcelable result holding a log identifier and an image string.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentResponse(
    val log_id: String,
    val image: String
) : Parcelable
