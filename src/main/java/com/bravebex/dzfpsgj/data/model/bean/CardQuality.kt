/*
 * Carries three nullable Float checks, each paired with a _propobility value, as a Parcelable for
 * passing between Android components.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor fields, each defaulting to null.
 */
@Parcelize

data class CardQuality(
    val IsClear: Float?=null,
    val IsClear_propobility: Float?=null,
    val IsComplete: Float?=null,
    val IsComplete_propobility: Float?=null,
    val IsNoCover: Float?=null,
    val IsNoCover_propobility: Float?=null

) : Parcelable
