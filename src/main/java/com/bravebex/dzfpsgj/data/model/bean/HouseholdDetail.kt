package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdDetail(
    val name: String = "",              //姓名
    val formerName: String = "",        //曾用名
    val relationship: String = "",      //与户主关系
    val sex: String = "",               //性别
    val nation: String = "",            //民族
    val birthday: String = "",          //出生日期
    val idCardNo: String = "",          //公民身份证号码
    val householdNum: String = "",      // 户籍号
    val birthAddress: String = "",      //出生地
    val hometown: String = "",          //籍贯
    val otherAddress: String = "",      //其他住址
    val height: String = "",           //身高
    val bloodType: String = "",         //血型
    val belief: String = "",           //信仰宗教
    val education: String = "",         //文化程度
    val maritalStatus: String = "",     //婚姻状况
    val veteranStatus: String = "",     //兵役状况
    val career: String = "",            //职业
    val workAddress: String = "",       //工作/学校单位地址
    val migrateToCity: String = "",     //迁来本市
    val migrateHere: String = "",       //迁来本址
    val registerDate: String = ""       //登记日期
): Parcelable
