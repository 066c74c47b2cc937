package com.bravebex.dzfpsgj.data.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvevia.base.data.bean.Id
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity
data class Invoice(
    @PrimaryKey val localPath: String = "",
    var InvoiceNum: String,//发票号码
    var AmountInFiguers: String,//小写金额
    val AmountInWords: String,//大写金额
    val CheckCode: String,//校验码
    val City: String,//城市名
    val IndustrySort: String?,//所属行业
    var InvoiceCode: String,//发票代码
    var InvoiceDate: String,//开票日期
    var InvoiceType: String,//发票种类
    val MachineNum: String?,//机器编号
    val Province: String,//省份
    var PurchaserName: String,//购方名称
    val PurchaserRegisterNum: String,//购方纳税人识别号
    var SellerName: String,//销方名称
    val SellerRegisterNum: String,//销方纳税人识别号
    val SheetNum: String,//联次
    val Time: String?,//时间
    val TotalTax: String,//合计税额
    val pdfPage:Int=0, //PDF页数
    val updateTime:Long= System.currentTimeMillis()
):Parcelable,Id{
    override fun id(): String {
        return localPath
    }
}
