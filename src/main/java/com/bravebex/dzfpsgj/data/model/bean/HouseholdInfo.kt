package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * 户籍信息
 */
data class HouseholdInfo(
    val pageType: HouseholdRegisterSide,// 页面标识
    val householdNum: String? = null,// 户号
    val logId: Long,// 系统唯一标识
    // 正页
    val name: String? = null,// 姓名
    val formerName: String? = null,// 曾用名
    val relationship: String? = null,// 与户主关系
    val sex: String? = null,// 性别
    val nation: String? = null,// 民族
    val birthday: String? = null,// 出生日期
    val idCardNo: String? = null,// 身份证号码
    val birthAddress: String? = null,// 出生地
    val hometown: String? = null,// 籍贯
    val otherAddress: String? = null,// 其他地址
    val height: String? = null,// 身高
    val bloodType: String? = null,// 血型
    val belief: String? = null,// 宗教信仰
    val education: String? = null,// 受教育程度
    val maritalStatus: String? = null,// 婚姻状况
    val veteranStatus: String? = null,// 服役情况
    val career: String? = null,// 行业或工种
    val workAddress: String? = null,// 单位地址
    val migrateToCity: String? = null,// 何年何月何地迁来本市
    val migrateHere: String? = null,// 何年何月何地迁来本址
    // 副页
    val registerDate: String? = null,// 登记日期
    val householdType: String? = null,// 户别
    val householderName: String? = null,// 户主姓名
    val address: String? = null,// 住址
    val issueDate: String? = null,// 签发日期
    val direction: Int? = null,// 图像方向
) : Parcelable
