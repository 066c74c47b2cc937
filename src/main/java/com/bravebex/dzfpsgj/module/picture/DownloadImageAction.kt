package com.bravebex.dzfpsgj.module.picture

import android.net.Uri
import android.os.Build
import toast.ToastHelper
import com.bravebex.dzfpsgj.util.ImageFileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadImageAction(private val viewModel: ExportSettingsViewModel, private val url: String,private val  action:(isSuccess: Boolean) -> Unit) {
    suspend  fun run() {
        withContext(Dispatchers.IO) {
            try {
                val context = viewModel.application
                val fileName = System.currentTimeMillis().toString()
                val mimeType = viewModel.format.value ?: "jpg"
                var savedUri: Uri? = null

                // 使用 OkHttp 下载图片并保存到设备存储
                try {
                    val client = OkHttpClient()
                    val request = Request.Builder().url(url).build()
                    val response = client.newCall(request).execute()

                    if (response.isSuccessful) {
                        val responseBody = response.body
                        if (responseBody != null) {
                            // 根据 Android 版本选择保存方式
                            savedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android 10+；
                                ImageFileWriter.writeToMediaStore(context, responseBody, fileName, mimeType)
                            } else {
                                // Android 9 及以下
                                ImageFileWriter.writeToFile(responseBody, fileName, mimeType)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                savedUri
            } catch (e: Exception) {
                e.printStackTrace()
                action(false)
                ToastHelper.show(viewModel.application, "下载失败")
            }
        }
        ToastHelper.show(viewModel.application, "下载成功")
        action(true)
    }
}
