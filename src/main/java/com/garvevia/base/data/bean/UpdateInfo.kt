package com.garvevia.base.data.bean

/**
 * 应用版本
 */
data class UpdateInfo(
    val version_code: Int,
)
