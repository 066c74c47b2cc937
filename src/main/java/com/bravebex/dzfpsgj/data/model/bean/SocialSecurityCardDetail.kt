/*
 * Mutable Parcelable holder for text fields read from a social security card.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so an instance can be built without arguments and
 * filled in later.
 */
@Parcelize
data class SocialSecurityCardDetail(
    // 卡号
    var cardNumber: String = "",
    // 姓名
    var name: String = "",
    // 性别
    var sex: String = "",
    // 民族
    var nation: String = "",
    // 出生日期
    var birthday: String = "",
    // 身份证号
    var idNumber: String = "",
    // 发卡日期
    var issueDate: String = "",
    // 银行卡号
    var bankNumber: String = "",
    // 有效期
    var validDate: String = "",
    // 签发机关
    var issuingAuthority: String = "",
) : Parcelable
