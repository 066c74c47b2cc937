/*
 * Runs RecognizeAllLambda over a list of image paths on Dispatchers.IO and turns the results into
 * details with SocialSecurityCardRecognizer. It then publishes the count and the JSON to the view
 * model. An empty result clears both outputs, while an exception only zeroes the count and leaves
 * the previous JSON in place.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.RecognizeAllLambda
import com.bravebex.dzfpsgj.util.SocialSecurityCardRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runRecognizeDocuments(
    viewModel: OcrViewModel,
    imagePaths: List<String>,
    accessToken: String
) {
    try {
        val results = withContext(Dispatchers.IO) {
            RecognizeAllLambda(imagePaths, viewModel.app, accessToken)()
        }
        val recognized = SocialSecurityCardRecognizer.buildDetails(results)
        if (recognized.isEmpty()) {
            ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
            viewModel.countLiveData.value = 0
            viewModel.resultJsonLiveData.value = ""
        } else {
            val successCount = recognized.size
            viewModel.countLiveData.value = successCount
            viewModel.resultJsonLiveData.value = AppHelper.gson.toJson(recognized)
            // The toast shows parsed entries over raw results; for example, 2 details built from 3
            // results reads 2/3.
            ToastHelper.showMessage(viewModel.app, "识别完成：成功 $successCount/${results.size} 张")
        }
    } catch (e: Exception) {
        ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
        viewModel.countLiveData.value = 0
    } finally {
        viewModel.loadingLiveData.value = false
    }
}
