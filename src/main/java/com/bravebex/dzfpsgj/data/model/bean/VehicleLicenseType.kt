/*
 * Separates physical from electronic licenses, each split into front and back.
 */
package com.bravebex.dzfpsgj.data.model.bean

enum class VehicleLicenseType {
    PHYSICAL_FRONT,
    PHYSICAL_BACK,
    ELECTRONIC_FRONT,
    ELECTRONIC_BACK
}
