/*
 * Carries one identity card's recognized fields; every field but type starts as an empty string
 * and stays mutable, so callers can fill them in after creating the object.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
data class IdCardDetail(
    /** 类型：0 - 表示正面，可识别身份证的所有字段 */
    val type: Int,
    /** 表示是身份证的住址信息 */
    var address: String = "",
    /** 表示是身份证号码 */
    var number: String = "",
    /** 表示是身份证/银行卡的出生日期 */
    var birth: String = "",
    /** 表示是身份证/银行卡真实姓名 */
    var name: String = "",
    /** 表示是身份证的性别 */
    var sex: String = "",
    /** 表示是身份证的民族 */
    var people: String = "",
    var fail: String = "",
    /** 表示是身份证的签发机关 */
    var belong: String = "",
    /** 表示是身份证的有效期限 */
    var date: String = "",
) : Parcelable {

}
