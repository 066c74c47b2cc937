package com.bravebex.dzfpsgj.module.first

import common.ToastHelper
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.BatchHouseholdRegisterRecognizeLambda
import com.bravebex.dzfpsgj.util.HouseholdRegisterRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 户口本识别
 */
class HouseholdRegisterRecognizeLambda(private val viewModel: OcrViewModel,
    private val accessToken: String, private val imagePaths: List<String>) {
    suspend operator fun invoke() {
        try {
            imagePaths.size
            val results =
                withContext(Dispatchers.IO) {
                BatchHouseholdRegisterRecognizeLambda(imagePaths, viewModel.app, accessToken,
                    HouseholdRegisterSide.SUBPAGE)
                }
            val details =
                HouseholdRegisterRecognizer.toDetails(results)

            if (details.isEmpty()) {
                ToastHelper.show(viewModel.app, "识别失败，请重新上传照片")
                viewModel.getCountLiveData().value = 0
                viewModel.getResultJsonLiveData().value = ""
            } else {
                // 统计成功数量
                viewModel.getCountLiveData().value = details.size
                viewModel.getResultJsonLiveData().value = AppHelper.getGson().toJson(details)
                ToastHelper.show(viewModel.app, "识别完成：成功 ${details.size}/${results.size} 张")
            }

        } catch (e: Exception) {
            ToastHelper.show(viewModel.app, "识别异常: ${e.message}")
            viewModel.getCountLiveData().value = 0
        } finally {
            viewModel.getLoadingLiveData().value = false
        }
    }
}
