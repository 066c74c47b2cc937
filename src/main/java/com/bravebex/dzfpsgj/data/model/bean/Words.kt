package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bravebex.dzfpsgj.util.AppHelper

import app.ids.DrawableIds

import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_words")
@Parcelize
data class Words(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo(name = "type") val typeId: Int,
    @ColumnInfo(name = "size") val nameCount: Int,
    @ColumnInfo(name = "title") var name: String,
    @ColumnInfo(name = "recognize") var title: String,
    @ColumnInfo(name = "photo") var content: String,
    @ColumnInfo(name = "content") var remark: String
) : Parcelable {
    // content (column photo) holds a JSON list of image paths
    val firstImage: String get() = AppHelper.jsonToStringList(content).first()
    fun image(): Int {
        return when (typeId) {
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
