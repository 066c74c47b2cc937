/*
 * Gives the string sent for each household register page; requests default to the subpage.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class HouseholdRegisterSide(val value: String) {
    /** 变更页 */
    SUBPAGE("subpage"),

    /** 起始页 */
    HOMEPAGE("homepage"),
}
