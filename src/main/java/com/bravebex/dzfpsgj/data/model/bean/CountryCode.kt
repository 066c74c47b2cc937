/*
 * Maps country/region codes to Chinese display names, with lookup by code that falls back to
 * UNKNOWN.
 */
package com.bravebex.dzfpsgj.data.model.bean

/**
 * 国家/地区代码
 */
enum class CountryCode(val code: String, val country: String) {
    CHN("CHN", "中国"),
    USA("USA", "美国"),
    GBR("GBR", "英国"),
    JPN("JPN", "日本"),
    KOR("KOR", "韩国"),
    DEU("DEU", "德国"),
    FRA("FRA", "法国"),
    RUS("RUS", "俄罗斯"),
    UNKNOWN("", "未知");

    companion object {
        fun fromCode(code: String?): CountryCode {
            // Exact, case-sensitive scan over every entry, so "chn", null or any unlisted code
            // yields UNKNOWN.
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
