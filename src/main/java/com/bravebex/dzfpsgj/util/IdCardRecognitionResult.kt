/*
 * Outcome for one ID card image: path and side, plus a response or error, each defaulting to null.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.IdCardResponse
import com.bravebex.dzfpsgj.data.model.bean.IdCardSide

data class IdCardRecognitionResult(
    val imagePath: String,
    val side: IdCardSide,
    val response: IdCardResponse? = null,
    val error: String? = null
)
