/*
 * Recognizes driving licenses in a batch of images and publishes the count and a Gson JSON string
 * of the parsed details on the shared OcrViewModel. RecognizeImagesTask is invoked on
 * Dispatchers.IO, and DrivingLicenseRecognizer.toDetails then turns its results into details on
 * the caller's dispatcher.
 */
package com.bravebex.dzfpsgj.module.first

import android.util.Log
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.DrivingLicenseRecognizer
import com.bravebex.dzfpsgj.util.DrivingLicenseResult
import com.bravebex.dzfpsgj.util.RecognizeImagesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecognizeImagesLambda(private val viewModel: OcrViewModel,
    private val accessToken: String, private val imagePaths: List<String>) {
    suspend operator fun invoke() {
        try {
            val results: List<DrivingLicenseResult> = withContext(Dispatchers.IO) {
                RecognizeImagesTask(viewModel.app, accessToken, imagePaths).invoke()
            }
            val details = DrivingLicenseRecognizer.toDetails(results)
            // Empty details reset the count to 0 and the JSON to an empty string, and a warning is
            // logged.
            if (details.isEmpty()) {
                ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
                viewModel.countLiveData.value = 0
                viewModel.resultJsonLiveData.value = ""
                Log.w("WordsEditViewModel", "驾驶证识别全部失败")
            } else {
                val successCount = details.size
                // successCount over totalCount compares parsed details with raw results. For
                // example, 4 of 6 gives 成功 4/6 张.
                val totalCount = results.size
                viewModel.countLiveData.value = successCount
                viewModel.resultJsonLiveData.value = AppHelper.gson.toJson(details)
                ToastHelper.showMessage(viewModel.app, "识别完成：成功 $successCount/$totalCount 张")
                results.filter { it.response != null && it.error == null }
                    .forEach { result ->
                        result.side?.value
                    }
            }
        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
            viewModel.countLiveData.value = 0
            Log.e("WordsEditViewModel", "驾驶证识别异常", e)
        } finally {
            // This runs on every exit path, including the catch branch, so the loading flag is
            // always cleared.
            viewModel.loadingLiveData.value = false
        }
    }
}
