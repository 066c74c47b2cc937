package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 车辆详情
 *
 */
@Parcelize
data class VehicleLicenseDetail(
    val type: Int,
    var plateNumber: String = "",
    var vehicleType: String = "",
    var owner: String = "",
    var useCharacter: String = "",
    var address: String = "",
    var model: String = "",
    var vin: String = "",
    var engineNumber: String = "",
    var registerDate: String = "",
    var issueDate: String = "",
    var issuingAuthority: String = "",
    var approvedPassengerCapacity: String = "",
    var fileNumber: String = "",
    var grossMass: String = "",
    var unladenMass: String = "",
    var approvedLoad: String = "",
    var overallDimension: String = "",
    var tractionMass: String = "",
    var inspectionRecord: String = "",
    var fuelType: String = "",
    var remark: String = "",
    var certificateNumber: String = "",
) : Parcelable
