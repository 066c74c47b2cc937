/*
 * Runs batch bank-card recognition for the given image paths on the IO dispatcher, converts the
 * raw JSON results to card details and publishes the card count and result JSON through the view
 * model's LiveData. Success, an empty result and an exception all end in the finally block, which
 * clears the loading flag.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import com.bravebex.dzfpsgj.util.AppHelper
import com.bravebex.dzfpsgj.util.BankCardRecognizer
import com.bravebex.dzfpsgj.util.batchRecognizeBankCards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecognizeImagesCoroutine(
    private val viewModel: OcrViewModel,
    private val accessToken: String,
    private val imagePaths: List<String>
) {
    suspend operator fun invoke() {
        try {
            // Only the recognition call moves to IO. The LiveData writes below use value, so they
            // run on the caller's context.
            val jsonResults = withContext(Dispatchers.IO) {
                batchRecognizeBankCards(
                    imagePaths = imagePaths,
                    context = viewModel.app,
                    accessToken = accessToken,
                )
            }

            // bankCards can be smaller than jsonResults, and the toast shows this as success over
            // total. For example, 3 images with 2 cards gives 2/3.
            val bankCards = BankCardRecognizer.toBankCardDetails(jsonResults)

            if (bankCards.isEmpty()) {
                ToastHelper.showMessage(viewModel.app, "识别失败，请重新上传照片")
                viewModel.countLiveData.value = 0
                viewModel.resultJsonLiveData.value = ""
            } else {
                val successCount = bankCards.size
                viewModel.countLiveData.value = successCount

                val json = AppHelper.gson.toJson(bankCards)
                viewModel.resultJsonLiveData.value = json

                ToastHelper.showMessage(viewModel.app, "识别完成：成功 $successCount/${jsonResults.size} 张")
            }

            // The raw results are published even when no card was recognized.
            viewModel.messageLiveData.value = AppHelper.gson.toJson(jsonResults)

        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "识别异常: ${e.message}")
            viewModel.countLiveData.value = 0
        } finally {
            // 隐藏进度条
            viewModel.loadingLiveData.value = false
        }
    }
}
