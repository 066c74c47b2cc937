/*
 * Carries an optional average and minimum value as a Parcelable; either may be null.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldProbability(
    val average: Float? = null,
    val min: Float? = null
) : Parcelable
