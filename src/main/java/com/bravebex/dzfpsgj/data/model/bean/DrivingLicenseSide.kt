package com.bravebex.dzfpsgj.data.model.bean

/**
 * 行驶证识别类型
 */
enum class DrivingLicenseSide(val value: String) {
    // 行驶证正面
    FRONT("front"),
    // 行驶证副本页面（反面）
    BACK("back")
}
