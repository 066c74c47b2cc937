/*
 * Runs household register recognition on each image path in turn for a single side, so the results
 * keep the input order.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide

suspend fun batchRecognizeHouseholdRegisters(imagePaths: List<String>, context: Context, accessToken: String, side: HouseholdRegisterSide): List<HouseholdRegisterRecognitionResult> {
    val results = ArrayList<HouseholdRegisterRecognitionResult>(imagePaths.size)
    // An exception from any one recognition ends the whole batch, and no partial list is returned.
    imagePaths.forEach { imagePath ->
        results.add(
            HouseholdRegisterRecognizer.recognizeImage(context, accessToken, imagePath, side)
        )
    }
    return results
}
