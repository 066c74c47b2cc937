package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * @describe:二维码Bean
 */
@Entity(tableName = "table_code")
@Parcelize
data class CodeRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var title: String? = null, //标题
    var type: Int? = null, //条形码  二维码
    var content: String? = null,
    var picturePath: String? = null,
    var qrCodePath: String? = null,
    var createTime: Long? = null, //创建时间
    var updateTime: Long? = null//更新时间
) : Parcelable {
    //选中状态，不存库也不写入Parcel
    @IgnoredOnParcel
    @Transient
    val isSelect = MutableLiveData(false)
}
