package com.bravebex.dzfpsgj.module.first

import common.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.IdCardBatchRecognizeLambda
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
                IdCardBatchRecognizeLambda(
                    imagePaths = imagePaths,
                    context = viewModel.app,
                    accessToken = accessToken
                )
            }
            val details = IdCardRecognizer.parseResults(results)

            if (details.isEmpty()) {
                ToastHelper.show(viewModel.app, "识别失败，请重新上传照片")
                viewModel.getCountLiveData().value = 0
                viewModel.getResultJsonLiveData().value = ""

            } else {
                viewModel.getCountLiveData().value = details.size
                viewModel.getResultJsonLiveData().value = AppHelper.getGson().toJson(details)

                ToastHelper.show(viewModel.app,
                    "识别完成：成功 ${details.size}/${results.size} 张")
            }

        } catch (e: Exception) {
            ToastHelper.show(viewModel.app, "识别异常: ${e.message}")
            viewModel.getCountLiveData().value = 0
        } finally {
            viewModel.getLoadingLiveData().value = false
        }
    }
}
