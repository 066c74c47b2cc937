/*
 * Bundles one image path with its recognized side and either the returned response or an error
 * message.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseSide

data class DrivingLicenseResult(
   val imagePath: String,
   val side: DrivingLicenseSide?,
   val response: DrivingLicenseResponse?,// 返回的数据
   val error: String?,                   // 错误消息
)
