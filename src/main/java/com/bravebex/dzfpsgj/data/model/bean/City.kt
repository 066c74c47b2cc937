package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * @describe:城市Bean
 */
@Entity(tableName = "city")
@Parcelize
data class City(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val letter: String,
    val code: String,
    val name: String,
    val pinyin: String,//pinyin 不要删除
    val label: String
) : Parcelable
