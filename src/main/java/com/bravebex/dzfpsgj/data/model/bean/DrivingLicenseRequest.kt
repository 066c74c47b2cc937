package com.bravebex.dzfpsgj.data.model.bean

/**
 * 行驶证请求数据类
 */
data class DrivingLicenseRequest(
    // 图像数据
    val image: String? = null,
    // 图像URL
    val url: String? = null,
    // 检测方向
    val detect_direction: String? = "false",
    // 行驶证识别类型
    val driving_license_side: String? = DrivingLicenseSide.FRONT.value,
    // 是否统一有效期格式
    val unified_valid_period: String? = "false",
    // 是否开启质量告警
    val quality_warn: String? = "false",
    // 是否开启风险告警
    val risk_warn: String? = "false"
)
