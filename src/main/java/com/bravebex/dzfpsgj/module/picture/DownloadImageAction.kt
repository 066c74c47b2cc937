/*
 * Downloads the image at a URL, saves it to device storage and reports the outcome through a toast
 * and the action callback. run does the request and the write on the IO dispatcher, using the
 * gallery writer on Android 10 and above and the file writer below that. It then turns the result
 * into a single success or failure call.
 */
package com.bravebex.dzfpsgj.module.picture

import android.net.Uri
import android.os.Build
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.data.net.RetrofitClient
import com.bravebex.dzfpsgj.util.ImageFileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class DownloadImageAction(private val viewModel: ExportSettingsViewModel, private val url: String,private val  action:(isSuccess: Boolean) -> Unit) {
    suspend  fun run() {
        val saved = withContext(Dispatchers.IO) {
            try {
                val context = viewModel.app
                val fileName = System.currentTimeMillis().toString()
                val mimeType = viewModel.format.value ?: "jpg"
                var savedUri: Uri? = null

                // 使用 OkHttp 下载图片并保存到设备存储
                try {
                    val client = RetrofitClient.provideHttpClient()
                    val request = Request.Builder().url(url).build()
                    // use closes the response on every path. A failed status or a missing body
                    // leaves savedUri null.
                    client.newCall(request).execute().use { response ->

                    if (response.isSuccessful) {
                        val responseBody = response.body
                        if (responseBody != null) {
                            // 根据 Android 版本选择保存方式
                            savedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android 10+；
                                ImageFileWriter.saveImageToGallery(context, responseBody, fileName, mimeType)
                            } else {
                                // Android 9 及以下
                                ImageFileWriter.saveImageToFile(responseBody, fileName, mimeType)
                            }
                        }
                    }
                    }
                } catch (e: Exception) {
                    // Request and write errors are swallowed here, so they surface below as a null
                    // result rather than in the outer catch.
                    e.printStackTrace()
                }
                savedUri
            } catch (e: Exception) {
                e.printStackTrace()
                action(false)
                ToastHelper.showMessage(viewModel.app, "下载失败")
            }
        }
        // 没有保存下图片：请求或写入失败时（null）提示失败；出错时上面已提示
        if (saved !is Uri) {
            if (saved == null) {
                ToastHelper.showMessage(viewModel.app, "下载失败")
                action(false)
            }
            return
        }
        ToastHelper.showMessage(viewModel.app, "下载成功")
        action(true)
    }
}
