package com.garvevia.base.data.bean

/**
 * 标题与输入值
 */
data class TitleValueStringBean(
    var title: String?,
    var value: String?,
)
