/*
 * Enum pairing each ID card face with a fixed lowercase string value.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class IdCardSide(val value: String) {
    FRONT("front"),
    BACK("back")
}
