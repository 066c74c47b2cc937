/*
 * Recognizes exit-entry permits in a batch of images and publishes the outcome on the shared
 * OcrViewModel. The recognition call runs on Dispatchers.IO, and parsing, toasts and view-model
 * writes happen after withContext returns, on the caller's dispatcher.
 */
package com.bravebex.dzfpsgj.module.first

import android.util.Log
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.ExitEntryPermitParser
import com.bravebex.dzfpsgj.util.ExitEntryPermitRecognitionResult
import com.bravebex.dzfpsgj.util.HongKongPassRecognizeTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HongKongPassRecognizeLambda(private val viewModel: OcrViewModel,
    private val accessToken: String, private val imagePaths: List<String>) {
    suspend operator fun invoke() {
        try {
            val results: List<ExitEntryPermitRecognitionResult> =
                withContext(Dispatchers.IO) {
                HongKongPassRecognizeTask(imagePaths, viewModel.app, accessToken)
                }
            val details = ExitEntryPermitParser.buildDetails(results)
            // An empty details list means no result could be parsed, so the count and JSON are
            // reset to 0 and an empty string.
            if (details.isEmpty()) {
                ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
                viewModel.countLiveData.value = 0
                viewModel.resultJsonLiveData.value = ""
                Log.w("WordsEditViewModel", "港澳通行证识别全部失败")
            } else {
                val successCount = details.size
                // The total counts every raw result. With 5 results and 3 parsed details, the
                // toast reads 成功 3/5 张 and the count is 3.
                val totalCount = results.size
                viewModel.countLiveData.value = successCount
                viewModel.resultJsonLiveData.value = AppHelper.gson.toJson(details)
                ToastHelper.showMessage(viewModel.app, "识别完成：成功 $successCount/$totalCount 张")
            }
        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
            viewModel.countLiveData.value = 0
            Log.e("WordsEditViewModel", "港澳通行证识别异常", e)
        } finally {
            // This runs after success, an empty parse or an exception, so the loading flag is
            // cleared on every path.
            viewModel.loadingLiveData.value = false
        }
    }
}
