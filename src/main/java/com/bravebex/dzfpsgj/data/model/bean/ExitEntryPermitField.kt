/*
 * One recognized permit field: its text, bounding box and confidence, all optional and parcelable.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExitEntryPermitField(
    val word: String? = null,
    val location: FieldLocation? = null,
    val probability: FieldProbability? = null
) : Parcelable
