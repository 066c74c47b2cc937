/*
 * Outcome for one vehicle license image: path, side, and a nullable response and error, both of
 * which must be passed.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseSide

data class VehicleLicenseRecognitionResult(
    val imagePath: String,
    val side: VehicleLicenseSide,
    val response: VehicleLicenseResponse?,
    val error: String?
)
