/*
 * Pairs each permit side with a string value identical to the matching ExitEntryPermitType value.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class ExitEntryPermitSide(val value: String) {
    FRONT("hk_mc_passport_front"),
    BACK("hk_mc_passport_back")
}
