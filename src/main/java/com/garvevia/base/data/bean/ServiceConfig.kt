package com.garvevia.base.data.bean

/**
 * 开关配置：key_name 为开关名（如 splash_ad），identifier 为其参数，is_delivery 为是否投放
 */
data class ServiceConfig(
    val key_name: String,
    val identifier: String,
    val is_delivery: Boolean,
)
