package com.bravebex.dzfpsgj.data.model.bean

/**
 * 护照类型枚举，用于表示不同种类的护照
 * @property code 护照类型代码
 * @property description 护照类型描述
 */
enum class PassportType(val code: String, val description: String) {
    ORDINARY("P", "普通护照"),
    DIPLOMATIC("D", "外交护照"),
    SERVICE("S", "公务护照"),
    UNKNOWN("", "未知类型");

    /**
     * fromCode never returns null: a null code or an unmatched one, such as "X", falls back to
     * UNKNOWN.
     */
    companion object {
        /**
         * 根据护照类型代码查找对应的护照类型
         * @param code 护照类型代码
         * @return 对应的护照类型枚举，如果找不到则返回UNKNOWN
         */
        fun fromCode(code: String?): PassportType =
            values().find { it.code == code } ?: UNKNOWN
    }
}
