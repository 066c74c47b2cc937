package com.bravebex.dzfpsgj.data.model.bean

/**
 * 行驶证识别请求参数
 */
data class VehicleLicenseRequest(
    val image: String? = null,
    val url: String? = null,
    val detect_direction: String? = "false",
    val vehicle_license_side: String? = VehicleLicenseSide.FRONT.value,
    val unified: String? = "false",
    val quality_warn: String? = "false",
    val risk_warn: String? = "false"
)
