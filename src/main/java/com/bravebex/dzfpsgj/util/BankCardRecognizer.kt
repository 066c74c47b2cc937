package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.BankCardDetail
import com.bravebex.dzfpsgj.data.model.bean.BankCardRequest
import com.bravebex.dzfpsgj.data.model.bean.BankCardResponse
import com.bravebex.dzfpsgj.data.model.bean.BankCardType
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 银行卡识别工具类
 */
object BankCardRecognizer {

    /**
     * Built on first access and then shared by every caller of this object.
     */
    val apiService by lazy { createService<ApiService>() }

    /**
     * 从 URI 或文件路径识别银行卡图片
     */
    suspend fun recognizeImage(
        context: Context,
        accessToken: String,
        imagePath: String,
        riskWarning: Boolean,
        directionCheck: Boolean
    ): BankCardRecognitionResult {
        return try {
            // 如果是 URI 而不是文件路径
            if (imagePath.startsWith("content://")) {
                // 对于 URI，无需检查文件，直接转换
            } else {
                // 检查文件是否存在（仅当不是 URI 时）
                val file = File(imagePath)

                // A missing file is reported before any encoding work, so ImageConverter is only
                // reached for paths that exist or for URIs.
                if (!file.exists()) {
                    return BankCardRecognitionResult(
                        imagePath = imagePath,
                        response = null,
                        error = "文件不存在"
                    )
                }

                val fileSize = file.length()
                // Integer division rounds down. 4,718,592 bytes (4.5 MB) gives 4 and passes the
                // check below, while 5,242,880 bytes gives 5 and is rejected, so any file under 5
                // MB gets through.
                val fileSizeMB = fileSize / (1024 * 1024)
                val fileSizeKB = fileSize / 1024

                // 图片超过 4MB 时直接返回错误
                if (fileSizeMB > 4) {
                    return BankCardRecognitionResult(
                        imagePath = imagePath,
                        response = null,
                        error = "图片过大（${fileSizeMB}MB）"
                    )
                }
            }

            // 将图片路径转换为 Base64
            val imageBase64 = ImageConverter.toBase64Scaled(context, 2048, imagePath, 2048)
                ?: return BankCardRecognitionResult(
                    imagePath = imagePath,
                    response = null,
                    error = "图片转换失败"
                )

            // 发送识别请求
            val response = requestRecognition(accessToken, imageBase64, riskWarning, directionCheck)

            if (response.isSuccess) {
                BankCardRecognitionResult(
                    imagePath = imagePath,
                    response = response.getOrThrow(),
                    error = null
                )
            } else {
                BankCardRecognitionResult(
                    imagePath = imagePath,
                    response = null,
                    error = response.exceptionOrNull()?.message
                )
            }

        } catch (e: CancellationException) {
            // Rethrown ahead of the general Exception catch so a cancelled coroutine stays
            // cancelled rather than turning into an error result.
            throw e
        } catch (e: Exception) {
            BankCardRecognitionResult(
                imagePath = imagePath,
                response = null,
                error = e.message
            )
        }
    }

    /**
     * 将识别结果转换为可序列化的 BankCardDetail 列表
     */
    fun toBankCardDetails(
        results: List<BankCardRecognitionResult>
    ): List<BankCardDetail> {
        // Results with an error or without a response are dropped, so the output may be shorter
        // than the input and positions no longer line up. Missing fields become empty strings, and
        // a missing card type is looked up as 0.
        return results
            .filter { it.response != null && it.error == null }
            .map { res ->
                val result = res.response?.result
                BankCardDetail(
                    number = result?.bank_card_number ?: "",
                    bank = result?.bank_name ?: "",
                    type = BankCardType.fromValue(result?.bank_card_type ?: 0).description,
                    person = result?.holder_name ?: "",
                    time = result?.valid_date ?: ""
                )
            }
    }

    private suspend fun requestRecognition(
        accessToken: String,
        imageBase64: String,
        riskWarning: Boolean,
        directionCheck: Boolean
    ): Result<BankCardResponse> {
        return try {
            // Each flag becomes the string "true" when set and null otherwise.
            val request = BankCardRequest(
                image = imageBase64,
                detect_quality = if (riskWarning) "true" else null,
                location =  if (directionCheck) "true" else null
            )

            val response = withContext(Dispatchers.IO) {
                requestBankCard(accessToken, request)
            }
            // A null or zero error_code counts as success. For example, error_code 17 with no
            // error_msg gives a failure whose message is "识别失败".
            if (response.error_code != null && response.error_code != 0) {
                Result.failure(Exception(response.error_msg ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
