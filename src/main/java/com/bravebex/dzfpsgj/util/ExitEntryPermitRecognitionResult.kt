/*
 * Holds the outcome of recognizing one exit-entry permit image: its path, its side, and either a
 * response or an error message.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitSide

data class ExitEntryPermitRecognitionResult(
    val imagePath: String,
    val side: ExitEntryPermitSide,
    val response: ExitEntryPermitResponse?,
    val error: String?
)
