package com.bravebex.dzfpsgj.data.model.bean

/**
 * 社保卡类型枚举
 */
enum class SocialSecurityCardType {
    FIRST_GENERATION,   // 第一代社保卡
    SECOND_GENERATION,  // 第二代社保卡
    THIRD_GENERATION,   // 第三代社保卡
    UNKNOWN
}
