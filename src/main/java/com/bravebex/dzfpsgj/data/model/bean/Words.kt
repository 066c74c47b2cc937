/*
 * Defines a Room entity stored in table_words that is also Parcelable, so one record serves both
 * as a database row and as a value passed between screens. It keeps a numeric type that picks a
 * card drawable, and a photo string that is read back as a list of image paths.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bravebex.dzfpsgj.util.AppHelper

import app.ids.DrawableIds

import kotlinx.parcelize.Parcelize

/**
 * A new Words built with the default null id gets its key generated by Room on insert.
 */
@Entity(tableName = "table_words")
@Parcelize
data class Words(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val type: Int,
    val size: Int,
    var title: String,
    var recognize: String,
    var photo: String,
    var content: String
) : Parcelable {
    // photo holds a JSON list of image paths
    val firstImage: String get() = AppHelper.jsonToStringList(photo).first()
    /**
     * Types 0 through 6 each map to their own card drawable; any other value, such as 7 or -1,
     * falls back to card_7.
     */
    fun image(): Int {
        return when (type) {
            0 -> DrawableIds.card_0
            1 -> DrawableIds.card_1
            2 -> DrawableIds.card_2
            3 -> DrawableIds.card_3
            4 -> DrawableIds.card_4
            5 -> DrawableIds.card_5
            6 -> DrawableIds.card_6
            else -> DrawableIds.card_7
        }
    }
}
