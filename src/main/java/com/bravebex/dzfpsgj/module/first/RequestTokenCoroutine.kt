/*
 * Requests an access token off the main thread. When the response has no error and a non-null
 * access_token, the token is published to imagesLiveData; otherwise a toast is shown and the
 * LiveData is left unchanged.
 */
package com.bravebex.dzfpsgj.module.first

import app.ui.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestTokenCoroutine(private val viewModel: OcrViewModel) {

    suspend operator fun invoke() {
        try {

            // Any exception from the request ends in the catch toast.
            val token = withContext(Dispatchers.IO) { FetchTokenCoroutine(viewModel)() }

            if (!token.error.isNullOrEmpty()) {
                ToastHelper.showMessage(viewModel.app, "Token 获取失败: ${token.error}")
                return
            }

            if (token.access_token == null) {
                ToastHelper.showMessage(viewModel.app, "Token 为空")
                return
            }

            viewModel.imagesLiveData.value = token.access_token
        } catch (e: Exception) {
            ToastHelper.showMessage(viewModel.app, "Token 加载异常: ${e.message}")
        }
    }
}
