package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide

suspend fun batchRecognizeHouseholdRegisters(imagePaths: List<String>, context: Context, accessToken: String, side: HouseholdRegisterSide): List<HouseholdRegisterResult> {
    val results = ArrayList<HouseholdRegisterResult>(imagePaths.size)
    imagePaths.forEach { imagePath ->
        results.add(
            HouseholdRegisterRecognizer.recognize(context, accessToken, imagePath, side)
        )
    }
    return results
}
