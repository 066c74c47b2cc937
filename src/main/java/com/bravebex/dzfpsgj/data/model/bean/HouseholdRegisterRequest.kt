package com.bravebex.dzfpsgj.data.model.bean

/**
 * 户口本信息识别请求参数
 */
data class HouseholdRegisterRequest(
    // * 图片二进制数据经 Base64 编码
    val image: String? = null,
    // * 图片链接
    val url: String? = null,
    // 指示是否需要识别户口簿起始页或变更项。homepage：表示是户口簿起始页；subpage：表示户口簿变更页
    val household_register_side: String? = HouseholdRegisterSide.SUBPAGE.value
)
