package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

//身份证照片
@Entity(tableName = "table_photo")
@Parcelize
data class IdPhoto(
    @PrimaryKey(autoGenerate = true) var id: Long? = null, //自增id
    var name: String,//名称
    var firstImg: String,//首图
    var imgPaths: String//图片路径列表
): Parcelable
