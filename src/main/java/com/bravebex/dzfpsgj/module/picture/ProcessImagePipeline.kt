/*
 * Turns a picked image into a segmented one by sending it as Base64 to the segmentation API,
 * writing the returned image to the cache directory and publishing that file's path through
 * imageData. Each blocking step runs on the IO dispatcher, while the LiveData updates happen in
 * the caller's context, so run must be called from a main-thread coroutine. Any failure shows a
 * toast and resets the view model flags instead of throwing.
 */
package com.bravebex.dzfpsgj.module.picture

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import app.ui.ToastHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片处理管道
 * 步骤：读取 → 解码 → base64编码 → API分割 → 保存 → 通知完成
 */
class ProcessImagePipeline(
    private val viewModel: EditPhotoViewModel,
    private val imagePath: String,
    private val isContentUri: Boolean
) {
    suspend fun run() {
        try {
            // 【步骤2】解码为 bitmap
            val currentBitmap: Bitmap? = withContext(Dispatchers.IO) {
                // The original bitmap is used only to log the size change at the end, and it may
                // be null.
                DecodeBitmapCoroutine(viewModel, imagePath, isContentUri).decode()
            }

            // 【步骤3】Base64 编码
            val base64String = withContext(Dispatchers.IO) {
                LoadScaledBitmapCoroutine(viewModel, imagePath).load()
            }

            if (base64String.isNullOrEmpty()) {
                ToastHelper.showMessage(viewModel.context, "图片读取失败")
                viewModel.processing.value = false
                viewModel.saving.value = false
                return
            }

            // The first division is on integers, so 3,000,000 characters give 2929 / 1024.0 ≈ 2.86
            // MB.
            val base64SizeMb = base64String.length / 1024 / 1024.0

            Log.d("ImagePipeline", "Base64字符数: ${base64String.length} bytes")
            Log.d("ImagePipeline", "Base64大小: ${String.format("%.2f", base64SizeMb)} MB")

            // 【步骤4】调用 API 进行分割
            val response = withContext(Dispatchers.IO) {
                // A null token makes !! throw, and the outer catch turns that into the exception
                // toast.
                viewModel.apiService.segmentImage(viewModel.token.value!!, base64String, null)
            }

            val base64Image = response.image

            if (base64Image.isNullOrEmpty()) {
                ToastHelper.showMessage(viewModel.context, "图片处理失败")
                viewModel.processing.value = false
                viewModel.saving.value = false
                return
            }

            // 【步骤5】保存处理后的图片
            val processedImagePath = withContext(Dispatchers.IO) {
                try {
                    // 移除 data:image/jpeg;base64, 前缀
                    val cleanBase64 = base64Image.replace("data:image/[^;]+;base64,".toRegex(), "")

                    // 解码 base64 到字节数组
                    val imageBytes = Base64.decode(cleanBase64, Base64.NO_WRAP)

                    // 保存到临时文件
                    val fileName = "processed_${System.currentTimeMillis()}.jpg"
                    // A millisecond timestamp names the file, so runs at different times get
                    // different files.
                    val processedImageFile = File(viewModel.context.cacheDir, fileName)
                    processedImageFile.writeBytes(imageBytes)

                    return@withContext processedImageFile.absolutePath
                } catch (_: Exception) {
                    return@withContext null
                }
            }

            if (processedImagePath == null) {
                ToastHelper.showMessage(viewModel.context, "保存处理后的图片失败")
                viewModel.saving.value = false
                return
            }

            val resultBitmap = withContext(Dispatchers.IO) {
                DecodeResultCoroutine(processedImagePath).decode()
            }
            // 获取写入图片的真实尺寸和内存大小
            if (resultBitmap != null) {
                // 打印图片大小变化
                if (currentBitmap != null) {
                    // Ratios are result over original, so 800 px against 1000 px logs 0.800×.
                    val widthRatio = resultBitmap.width.toFloat() / currentBitmap.width
                    val heightRatio = resultBitmap.height.toFloat() / currentBitmap.height
                    Log.d("ImagePipeline", "图片大小变化: 宽度变化 ${String.format("%.3f", widthRatio)}× , 高度变化 ${String.format("%.3f", heightRatio)}×")
                }

                // Both bitmaps serve only for measuring, so they are freed before the result is
                // published.
                resultBitmap.recycle()
            }

            currentBitmap?.recycle()


            // 【步骤6】通知完成
            viewModel.imageData.value = processedImagePath
            viewModel.processing.value = true
            viewModel.saving.value = false
        } catch (e: Exception) {

            ToastHelper.showMessage(viewModel.context, "图片处理异常: ${e.message}")
            viewModel.processing.value = false
            viewModel.saving.value = false
        }
    }
}
