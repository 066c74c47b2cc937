/*
 * Wraps one suspending call that sends a Base64 image and the chosen licence side to the service
 * held in DrivingLicenseRecognizer.lazyInstance. The call passes the side's value plus fixed
 * string flags.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseSide

internal class RecognizeSideLambda(
   private val accessToken: String,
   private val imageBase64: String,
   private val side: DrivingLicenseSide,
) {
   suspend fun invoke(): DrivingLicenseResponse {
      return DrivingLicenseRecognizer.lazyInstance.recognizeDrivingLicense(
         accessToken,
         imageBase64,
         null,
         "true",
         side.value,
         "true",
         "true",
         "true"
      )
   }

}
