/*
 * Recognizes ID cards in a batch of images off the main dispatcher and parses them with
 * IdCardRecognizer. It then writes the success count and a Gson JSON string of the details to the
 * shared OcrViewModel.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.recognizeIdCardBatch
import com.bravebex.dzfpsgj.util.IdCardRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
     * 识别并回写结果
     */
class RecognizeAndUpdateLambda(private val viewModel: OcrViewModel,
    private val accessToken: String, private val imagePaths: List<String>) {
    suspend operator fun invoke() {
        try {
            val results = withContext(Dispatchers.IO) {
                // Named arguments make clear which string is the token and which list holds the
                // paths.
                recognizeIdCardBatch(
                    imagePaths = imagePaths,
                    context = viewModel.app,
                    accessToken = accessToken
                )
            }
            val details = IdCardRecognizer.parseResults(results)

            // When no details were parsed, the view model is reset to a count of 0 and empty JSON.
            if (details.isEmpty()) {
                ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
                viewModel.countLiveData.value = 0
                viewModel.resultJsonLiveData.value = ""

            } else {
                viewModel.countLiveData.value = details.size
                viewModel.resultJsonLiveData.value = AppHelper.gson.toJson(details)

                ToastHelper.showMessage(viewModel.app,
                    "识别完成：成功 ${details.size}/${results.size} 张")
            }

        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
            viewModel.countLiveData.value = 0
        } finally {
            // This is cleared in finally, so the loading state ends whichever branch ran.
            viewModel.loadingLiveData.value = false
        }
    }
}
