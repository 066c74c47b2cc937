/*
 * Holds one household register record as 22 optional fields, each a HouseholdField that starts
 * null, so a caller can fill only the entries it has. Implementing Parcelable lets the record
 * travel between Android components in an Intent or Bundle.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdWordsResult(
    val Name: HouseholdField? = null,                  // 姓名
    val FormerName: HouseholdField? = null,            // 曾用名
    val Relationship: HouseholdField? = null,            // 与户主关系
    val Sex: HouseholdField? = null,                   // 性别
    val Nation: HouseholdField? = null,                // 民族
    val Birthday: HouseholdField? = null,              // 出生日期
    val CardNo: HouseholdField? = null,                // 身份证号码
    val HouseholdNum: HouseholdField? = null,          // 户籍号
    val BirthAddress: HouseholdField? = null,          // 出生地
    val Hometown: HouseholdField? = null,              // 籍贯
    val OtherAddress: HouseholdField? = null,          // 其他住址
    val Height: HouseholdField? = null,                // 身高
    val BloodType: HouseholdField? = null,             // 血型
    val Belief: HouseholdField? = null,                // 信仰
    val Education: HouseholdField? = null,             // 文化程度
    val MaritalStatus: HouseholdField? = null,         // 婚姻状况
    val VeteranStatus: HouseholdField? = null,         // 服兵役情况
    val Career: HouseholdField? = null,                // 职业
    val WorkAddress: HouseholdField? = null,           // 工作单位及地址
    val WWToCity: HouseholdField? = null,              // 何时来本市
    val WWHere: HouseholdField? = null,                // 何时由何地迁来本址
    val Date: HouseholdField? = null                   // 登记日期
) : Parcelable
