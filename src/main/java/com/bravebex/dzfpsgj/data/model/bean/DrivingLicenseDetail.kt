/*
 * Holds one driving licence record; only type must be given, and every text field starts as an
 * empty string.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseDetail(
	val type:Int,
	var licenseNo:String = "",
	var name:String="",
	var sex:String="",
	var nationality:String="",
	var address:String="",
	var birthday:String="",
	var firstIssueDate:String="",
	var validStartDate:String="",
	var validPeriod:String="",
	var validEndDate:String="",
	var expiryDate:String="",
	var allowedVehicleType:String="",
	var issueAuthority:String="",
	var status:String="",
	var fileNo:String="",
	var record:String="",
	var generateTime:String="",
	var currentTime:String="",
	var barcodeNo:String="",
	var accumulatedPoints:String=""
) : Parcelable
