/*
 * Permit type codes; each value string equals the corresponding ExitEntryPermitSide value.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class ExitEntryPermitType(val value: String) {
    HK_MC_PASSPORT_FRONT("hk_mc_passport_front"),
    HK_MC_PASSPORT_BACK("hk_mc_passport_back")
}
