package com.bravebex.dzfpsgj.module.first

import android.util.Log
import common.ToastHelper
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
            imagePaths.size
            val results: List<DrivingLicenseResult> = withContext(Dispatchers.IO) {
                RecognizeImagesTask(imagePaths, viewModel.app, accessToken)
            }
            val details = DrivingLicenseRecognizer.toDetails(results)
            if (details.isEmpty()) {
                ToastHelper.show(viewModel.app, "识别失败，请重新上传照片")
                viewModel.getCountLiveData().value = 0
                viewModel.getResultJsonLiveData().value = ""
                Log.w("WordsEditViewModel", "驾驶证识别全部失败")
            } else {
                val successCount = details.size
                val totalCount = results.size
                viewModel.getCountLiveData().value = successCount
                viewModel.getResultJsonLiveData().value = AppHelper.getGson().toJson(details)
                ToastHelper.show(viewModel.app, "识别完成：成功 $successCount/$totalCount 张")
                results.filter { it.response != null && it.error == null }
                    .forEach { result ->
                        result.side.value
                    }
            }
        } catch (e: Exception) {
            ToastHelper.show(viewModel.app, "识别异常: ${e.message}")
            viewModel.getCountLiveData().value = 0
            Log.e("WordsEditViewModel", "驾驶证识别异常", e)
        } finally {
            viewModel.getLoadingLiveData().value = false
        }
    }
}
