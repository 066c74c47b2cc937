/*
 * Pairs a passport image path with either its parsed response or an error message.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.PassportResponse

data class PassportRecognitionResult(
   val imagePath: String,
   val response: PassportResponse?,
   val error: String?,
)
