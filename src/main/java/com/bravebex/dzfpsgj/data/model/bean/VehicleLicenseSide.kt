/*
 * Names the two license sides, each paired with its lowercase string value.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class VehicleLicenseSide(val value: String) {
    FRONT("front"),
    BACK("back")
}
