package com.garvevia.base.data.bean

/**
 * 应用详情
 */
data class Apps(
    val ou: Int?,
)
