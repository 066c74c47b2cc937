package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PassportDetail(
    // 证件类型
    var passportType: String = "",

    // 国家代码
    var country: String = "",

    // 证件号码
    var passportNumber: String = "",

    // 姓氏
    var surname: String = "",

    // 名字
    var givenName: String = "",

    // 国籍
    var nationality: String = "",

    // 出生日期
    var birthday: String = "",

    // 性别
    var sex: String = "",

    // 出生地点
    var birthPlace: String = "",

    // 签发地点
    var issuePlace: String = "",

    // 签发日期
    var issueDate: String = "",

    // 有效期至
    var expiryDate: String = "",

    // MRZ code 1
    var mrzCode1: String = "",

    // MRZ code 2
    var mrzCode2: String = "",

    // 签发机关
    var issuingAuthority: String = ""
) : Parcelable
