/*
 * Holds request parameters as strings: image or url, a required id_card_side, and optional detect_
 * settings.
 */
package com.bravebex.dzfpsgj.data.model.bean

/**
 * Only id_card_side has no default, so every construction must pass it; fields left out stay null.
 */
data class IdCardRequest(
    val image: String? = null,
    val url: String? = null,
    val id_card_side: String,
    val detect_ps: String? = null,
    val detect_risk: String? = null,
    val detect_quality: String? = null,
    val detect_photo: String? = null,
    val detect_card: String? = null,
    val detect_direction: String? = null,
    val detect_screenshot: String? = null,
)
