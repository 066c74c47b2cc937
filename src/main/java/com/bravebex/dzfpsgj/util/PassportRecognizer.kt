/*
 * Turns a passport image path into a recognition result, and then into passport details.
 * recognizeImage checks local files, scales the image to base64 through ImageConverter, and calls
 * requestPassportRecognition. That call runs the API request on the IO dispatcher and turns a
 * nonzero error_code into a failure. parseResults keeps only the successful results and copies
 * their words_result fields into PassportDetail.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.garvevia.base.util.createService
import com.bravebex.dzfpsgj.data.model.bean.PassportDetail
import com.bravebex.dzfpsgj.data.model.bean.PassportResponse
import com.bravebex.dzfpsgj.data.model.bean.WordResultPassport
import com.bravebex.dzfpsgj.data.net.ApiService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PassportRecognizer {

    /**
     * The service is created on first use and then shared by every call through this object.
     */
    private val apiService by lazy { createService<ApiService>() }

    /**
     * 识别图片 URI（入口：支持文件路径和 content://）。
     */
    suspend fun recognizeImage(context: Context, accessToken: String, imagePath: String): PassportRecognitionResult {
        return try {
            val isUri = imagePath.startsWith("content://")
            if (!isUri) {
                val file = File(imagePath)
                if (!file.exists()) return PassportRecognitionResult(imagePath, null, "文件不存在")
                val sizeKB = file.length() / 1024
            }

            // 通过 ImageConverter 转换为 base64
            val targetSizeKB = 2048
            // A null from the conversion ends the call with a failure result, and no request is
            // sent.
            val base64 = ImageConverter.toBase64Scaled(context, targetSizeKB, imagePath, 2048)
                ?: return PassportRecognitionResult(imagePath, null, "图片转换失败")

            val result = requestPassportRecognition(accessToken, base64)
            if (result.isSuccess) {
                PassportRecognitionResult(imagePath, result.getOrNull(), null)
            } else {
                // A failed request stores only the exception message, which may itself be null.
                PassportRecognitionResult(imagePath, null, result.exceptionOrNull()?.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, and any other exception
            // becomes a failure result.
            throw e
        } catch (e: Exception) {
            PassportRecognitionResult(imagePath, null, e.message)
        }
    }

    /**
     * 请求护照识别 API
     * @param image base64 编码的图片
     */
    suspend fun requestPassportRecognition(
        accessToken: String,
        image: String
    ): Result<PassportResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                apiService.recognizePassport(accessToken, image, null)
            }

            // A null or 0 error_code counts as success. For example, error_code 17 gives a failure
            // that carries error_msg.
            if (response.error_code != null && response.error_code != 0) {
                return Result.failure(Exception(response.error_msg ?: "识别失败"))
            }
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 解析识别成功的结果，返回护照详情列表。
     */
    fun parseResults(results: List<PassportRecognitionResult>): List<PassportDetail> {
        // Results with no response, or with an error message, are dropped, so the list may be
        // shorter than the input.
        return results.filter { it.response != null && it.error == null }
            .map { response ->
                val words = response.response?.words_result
                PassportDetail(
                    wordOf(words, "护照类型"), wordOf(words, "国家码"), wordOf(words, "护照号码"), wordOf(words, "姓名"),
                    wordOf(words, "姓名拼音"), wordOf(words, "国籍"), wordOf(words, "生日"), wordOf(words, "性别"),
                    wordOf(words, "出生地点"), wordOf(words, "护照签发地点"), wordOf(words, "签发日期"),
                    wordOf(words, "有效期至"), wordOf(words, "MRZCode1"), wordOf(words, "MRZCode2"), wordOf(words, "签发机关")
                )
            }
    }

    /**
     * A missing map, key or words value yields an empty string, so every PassportDetail argument
     * is non-null.
     */
    private fun wordOf(words: Map<String, WordResultPassport>?, key: String): String = words?.get(key)?.words ?: ""
}
