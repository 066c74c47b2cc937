/*
 * Runs RecognizeImagesLambda over the image paths on Dispatchers.IO and parses the results with
 * PassportRecognizer. It sends the outcome to countLiveData, resultJsonLiveData and a toast.
 * Unlike the empty case, a thrown exception does not touch resultJsonLiveData.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.PassportRecognizer
import com.bravebex.dzfpsgj.util.RecognizeImagesLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runRecognizeImages(viewModel: OcrViewModel, imagePaths: List<String>, accessToken: String) {
    try {
        val results = withContext(Dispatchers.IO) {
            RecognizeImagesLambda(imagePaths, viewModel.app, accessToken).invoke()
        }
        val recognized = PassportRecognizer.parseResults(results)
        if (recognized.isEmpty()) {
            ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
            viewModel.countLiveData.value = 0
            viewModel.resultJsonLiveData.value = ""
        } else {
            val successCount = recognized.size
            viewModel.countLiveData.value = successCount
            val json = AppHelper.gson.toJson(recognized)
            viewModel.resultJsonLiveData.value = json
            ToastHelper.showMessage(viewModel.app, "识别完成：成功 $successCount/${results.size} 张")
        }
    } catch (e: Exception) {
        ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
        viewModel.countLiveData.value = 0
    } finally {
        // Runs after success, after an empty result and after an exception alike, so
        // loadingLiveData always ends false.
        viewModel.loadingLiveData.value = false
    }
}
