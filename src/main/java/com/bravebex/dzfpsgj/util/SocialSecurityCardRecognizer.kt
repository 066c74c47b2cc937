/*
 * Turns an image path into a social security card recognition result. recognizeImage checks the
 * path, encodes a scaled copy of the image as base64 and hands it to recognizeCard. recognizeCard
 * makes the network call on the IO dispatcher and turns a nonzero error code into a failed Result.
 * buildDetails then keeps only the successful results and flattens their recognized fields into
 * detail records. Cancellation is rethrown at both levels, while other exceptions become error
 * results.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.garvevia.base.util.createService
import com.bravebex.dzfpsgj.data.model.bean.SocialSecurityCardDetail
import com.bravebex.dzfpsgj.data.model.bean.SocialSecurityCardResponse
import com.bravebex.dzfpsgj.data.net.ApiService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SocialSecurityCardRecognizer {

    /**
     * Built lazily through createService, so the service is only created when the first
     * recognition call needs it.
     */
    private val apiService by lazy { createService<ApiService>() }

    suspend fun recognizeImage(
        context: Context,
        accessToken: String,
        imagePath: String
    ): SocialSecurityCardRecognitionResult {

        // A content URI cannot be checked with File, so the existence check below applies only to
        // plain file paths.
        val isContentUri = imagePath.startsWith("content://")

        return try {
            if (!isContentUri) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return SocialSecurityCardRecognitionResult(imagePath, null, "文件不存在")
                }
            }

            val imageBase64 = ImageConverter.toBase64Scaled(
                context = context,
                maxWidth = 2048,
                imagePath = imagePath,
                maxHeight = 2048
            )

            if (imageBase64 == null) {
                return SocialSecurityCardRecognitionResult(imagePath, null, "图片转换失败")
            }

            val result = recognizeCard(
                accessToken = accessToken,
                imageBase64 = imageBase64
            )

            if (result.isSuccess) {
                SocialSecurityCardRecognitionResult(imagePath, result.getOrThrow(), null)
            } else {
                SocialSecurityCardRecognitionResult(imagePath, null, result.exceptionOrNull()?.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SocialSecurityCardRecognitionResult(imagePath, null, e.message)
        }
    }

    suspend fun recognizeCard(
        accessToken: String,
        imageBase64: String
    ): Result<SocialSecurityCardResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                apiService.recognizeSocialSecurityCard(accessToken, imageBase64, null)
            }

            // Only a present, nonzero code fails: null or 0 succeeds, while 17 fails with
            // error_msg, or with the default message when error_msg is null.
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

    /**
     * Entries with an error or no response are dropped, so the output can be shorter than the
     * input, and any missing field becomes an empty string.
     */
    fun buildDetails(results: List<SocialSecurityCardRecognitionResult>): ArrayList<SocialSecurityCardDetail> {
        return results
            .filter { it.response != null && it.error == null }
            .map { item ->
                val wordsResult = item.response?.words_result
                SocialSecurityCardDetail(
                    cardNumber = wordsResult?.get("card_number")?.word ?: "",
                    name = wordsResult?.get("name")?.word ?: "",
                    sex = wordsResult?.get("sex")?.word ?: "",
                    nation = wordsResult?.get("nation")?.word ?: "",
                    birthday = wordsResult?.get("birth_date")?.word ?: "",
                    idNumber = wordsResult?.get("social_security_number")?.word ?: "",
                    issueDate = wordsResult?.get("issue_date")?.word ?: "",
                    bankNumber = wordsResult?.get("bank_card_number")?.word ?: "",
                    validDate = wordsResult?.get("expiry_date")?.word ?: "",
                    issuingAuthority = wordsResult?.get("issuing_authority")?.word ?: ""
                )
            }
            .toCollection(ArrayList())
    }
}
