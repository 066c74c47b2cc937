package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide

/**
 * 户口本识别结果
 */
data class HouseholdRegisterRecognitionResult(
    val imagePath: String,
    val side: HouseholdRegisterSide,
    val response: HouseholdRegisterResponse?,
    val error: String?
)
