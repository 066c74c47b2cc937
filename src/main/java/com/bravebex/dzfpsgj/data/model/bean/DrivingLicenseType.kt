package com.bravebex.dzfpsgj.data.model.bean

/**
 * 行驶证类型
 */
enum class DrivingLicenseType {
    // 实体行驶证-正面
    PHYSICAL_FRONT,
    // 实体行驶证-反面
    PHYSICAL_BACK,
    // 电子行驶证-正面
    ELECTRONIC_FRONT,
    // 电子行驶证-反面
    ELECTRONIC_BACK
}
