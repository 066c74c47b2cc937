package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 行驶证识别结果字段
 */
@Parcelize
data class VehicleLicenseField(
    val words: String
) : Parcelable
