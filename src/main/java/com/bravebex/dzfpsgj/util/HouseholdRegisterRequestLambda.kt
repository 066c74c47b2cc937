/*
 * Sends a base64 image and the side's value to the household register endpoint, with null as the
 * third argument, and returns the raw response.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide

suspend fun requestHouseholdRegister(accessToken: String, imageBase64: String, side: HouseholdRegisterSide): HouseholdRegisterResponse {
    return HouseholdRegisterRecognizer.apiService.recognizeHouseholdRegister(accessToken, imageBase64, null, side.value)
}
