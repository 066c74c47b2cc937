package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 港澳通行证信息
 */
@Parcelize
data class ExitEntryPermitDetail(
    //港澳证件类型
    val type: Int,
    //卡号
    var cardNumber: String = "",
    //中文名
    var nameChn: String = "",
    //英文名
    var nameEng: String = "",
    //出生日期
    var birthday: String = "",
    //性别
    var sex: String = "",
    //有效日期
    var validDate: String = "",
    //签发机关
    var issueAuthority: String = "",
    //签发地
    var issuePlace: String = "",
    //机读区(MRZ)信息
    var mrzCode: String = "",

    //-------------- 香港证件属性 ---------------------
    //证件类型
    var hkType: String = "",
    //证件有效期
    var hkValidDate: String = "",
    //备注
    var hkRemarks: String = "",
    //签注号码
    var hkRoundTripNumber: String = "",

    //-------------- 澳门证件属性 ---------------------
    //证件类型
    var mcType: String = "",
    //证件有效期
    var mcValidDate: String = "",
    //备注
    var mcRemarks: String = "",
    //签注号码
    var mcRoundTripNumber: String = "",

) : Parcelable
