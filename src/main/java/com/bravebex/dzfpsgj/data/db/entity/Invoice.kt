/*
 * Describes one invoice record that is stored as a Room row, read from JSON with Gson and passed
 * between Android components as a Parcelable. Most fields use the same string for the JSON key and
 * the table column, so a rename must change both annotations together. localPath is the primary
 * key and also the value returned as the Id.
 */
package com.bravebex.dzfpsgj.data.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garvevia.base.data.bean.Id
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity
data class Invoice(
    @PrimaryKey val localPath: String = "",
    @ColumnInfo(name = "InvoiceNum") @SerializedName("InvoiceNum") var invoiceNum: String,//发票号码
    @ColumnInfo(name = "AmountInFiguers") @SerializedName("AmountInFiguers") var amountInFiguers: String,//小写金额
    @ColumnInfo(name = "AmountInWords") @SerializedName("AmountInWords") val amountInWords: String,//大写金额
    @ColumnInfo(name = "CheckCode") @SerializedName("CheckCode") val checkCode: String,//校验码
    @ColumnInfo(name = "City") @SerializedName("City") val city: String,//城市名
    @ColumnInfo(name = "IndustrySort") @SerializedName("IndustrySort") val industrySort: String?,//所属行业
    @ColumnInfo(name = "InvoiceCode") @SerializedName("InvoiceCode") var invoiceCode: String,//发票代码
    @ColumnInfo(name = "InvoiceDate") @SerializedName("InvoiceDate") var invoiceDate: String,//开票日期
    @ColumnInfo(name = "InvoiceType") @SerializedName("InvoiceType") var invoiceType: String,//发票种类
    @ColumnInfo(name = "MachineNum") @SerializedName("MachineNum") val machineNum: String?,//机器编号
    @ColumnInfo(name = "Province") @SerializedName("Province") val province: String,//省份
    @ColumnInfo(name = "PurchaserName") @SerializedName("PurchaserName") var purchaserName: String,//购方名称
    @ColumnInfo(name = "PurchaserRegisterNum") @SerializedName("PurchaserRegisterNum") val purchaserRegisterNum: String,//购方纳税人识别号
    @ColumnInfo(name = "SellerName") @SerializedName("SellerName") var sellerName: String,//销方名称
    @ColumnInfo(name = "SellerRegisterNum") @SerializedName("SellerRegisterNum") val sellerRegisterNum: String,//销方纳税人识别号
    @ColumnInfo(name = "SheetNum") @SerializedName("SheetNum") val sheetNum: String,//联次
    @ColumnInfo(name = "Time") @SerializedName("Time") val time: String?,//时间
    @ColumnInfo(name = "TotalTax") @SerializedName("TotalTax") val totalTax: String,//合计税额
    val pdfPage:Int=0, //PDF页数
    val updateTime:Long= System.currentTimeMillis()
):Parcelable,Id{
    // Because localPath serves as the id, the Id contract and the Room primary key always agree;
    // two objects with the same path refer to the same row.
    override fun id(): String {
        return localPath
    }
}
