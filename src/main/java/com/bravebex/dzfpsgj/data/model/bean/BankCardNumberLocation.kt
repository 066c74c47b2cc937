package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 识别结果中的卡号位置信息：
 *      left (number)：识别出的银行卡卡号区域的左上角横向坐标
 *      top (number)：识别出的银行卡卡号区域的左上角纵向坐标
 *      width (number)：识别出的银行卡卡号区域的宽度
 *      height (number)：识别出的银行卡卡号区域的高度
 */
@Parcelize
data class BankCardNumberLocation(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
) : Parcelable
