/*
 * Bundles the token, image and side for one vehicle licence recognition request, and each invoke
 * sends it with fixed detection and warning options through VehicleLicenseParser's service.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseSide

/**
 * 调用行驶证识别接口
 */
class VehicleLicenseRecognizeLambda(
	private val accessToken: String,
	private val imageBase64: String,
	private val side: VehicleLicenseSide,
) {
	suspend operator fun invoke() = VehicleLicenseParser.parserLazy.value.recognizeVehicleLicense(
		accessToken = accessToken,
		image = imageBase64,
		url = null,
		detect_direction = "true",
		vehicle_license_side = side.value,
		unified = "false",
		quality_warn = "true",
		risk_warn = "true"
	)
}
