/*
 * Recognizes household-register pages in a batch of images and publishes the count and a Gson JSON
 * string of the parsed details on the shared OcrViewModel. It follows the same flow as the other
 * recognize lambdas in this package.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.batchRecognizeHouseholdRegisters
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
            val results =
                withContext(Dispatchers.IO) {
                // Every image is recognized as HouseholdRegisterSide.SUBPAGE, and no other side is
                // requested here.
                batchRecognizeHouseholdRegisters(imagePaths, viewModel.app, accessToken,
                    HouseholdRegisterSide.SUBPAGE)
                }
            val details =
                HouseholdRegisterRecognizer.toHouseholdDetails(results)

            if (details.isEmpty()) {
                ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
                viewModel.countLiveData.value = 0
                viewModel.resultJsonLiveData.value = ""
            } else {
                // 统计成功数量
                viewModel.countLiveData.value = details.size
                // The toast compares parsed details with raw results, so 2 details from 4 results
                // shows 成功 2/4 张.
                viewModel.resultJsonLiveData.value = AppHelper.gson.toJson(details)
                ToastHelper.showMessage(viewModel.app, "识别完成：成功 ${details.size}/${results.size} 张")
            }

        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
            // Exceptions from recognition or parsing end here: the message is shown in a toast and
            // the count is set to 0.
            viewModel.countLiveData.value = 0
        } finally {
            viewModel.loadingLiveData.value = false
        }
    }
}
