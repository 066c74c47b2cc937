/*
 * Describes one photo specification, including its allowed background colours, file size limits
 * and size values, as a Parcelable.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoSpec(
    val title: String,  // 规格名称
    val color: List<String>,  // 背景色
    val spec: String,  // 规格描述
    val file_size: List<Int>, // 文件大小限制
    val id: String,  // 规格ID
    val size: List<Int>, // 尺寸
): Parcelable
