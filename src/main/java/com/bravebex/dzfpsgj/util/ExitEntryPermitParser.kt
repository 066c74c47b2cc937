/*
 * Turns one image path into an exit-entry permit result. recognize checks that a local file
 * exists, converts the image to base64, and passes it to mergeSides. mergeSides sends the same
 * image to requestOcr twice, once as FRONT and once as BACK, and keeps one of the two responses.
 * detectSide then labels the kept response by the keys found in its words_result. buildDetails
 * later maps the successful results to ExitEntryPermitDetail records. recognize reports failures
 * as a result that carries an error message instead of throwing.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitDetail
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitSide
import com.bravebex.dzfpsgj.data.model.bean.WordsResultExitEntryPermit
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 出入境证件识别（正反面识别） */
object ExitEntryPermitParser {

    /**
     * 逐张识别图片（自动判断正反面 + 组合响应）
     * @return 每张图片的识别结果
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String
    ): ExitEntryPermitRecognitionResult {
        try {
            if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    // A missing local file returns early without any OCR request. Every error
                    // result in recognize carries side FRONT, so callers must check error or
                    // response rather than side.
                    return ExitEntryPermitRecognitionResult(
                        imagePath = imagePath,
                        side = ExitEntryPermitSide.FRONT,
                        response = null,
                        error = "文件不存在"
                    )
                }
                val sizeKB = file.length() / 1024
            }

            // 压缩图片为 base64
            val base64Image = ImageConverter.toBase64Scaled(context, 2048, imagePath, 2048)
                ?: return ExitEntryPermitRecognitionResult(
                    imagePath = imagePath,
                    side = ExitEntryPermitSide.FRONT,
                    response = null,
                    error = "图片转换失败"
                )

            // 正反面识别并选取结果
            val mergedResult = mergeSides(accessToken, base64Image)
            // On success the side comes from detectSide on the chosen response. On failure the
            // error is the exception's message, which can be null.
            return mergedResult.fold(
                onSuccess = { mergedResponse ->
                    ExitEntryPermitRecognitionResult(
                        imagePath = imagePath,
                        side = detectSide(mergedResponse),
                        response = mergedResponse,
                        error = null
                    )
                },
                onFailure = { error ->
                    ExitEntryPermitRecognitionResult(
                        imagePath = imagePath,
                        side = ExitEntryPermitSide.FRONT,
                        response = null,
                        error = error.message
                    )
                }
            )
        } catch (e: Exception) {
            // This catch also covers exceptions from image conversion, so recognize itself does
            // not throw for them.
            return ExitEntryPermitRecognitionResult(
                imagePath = imagePath,
                side = ExitEntryPermitSide.FRONT,
                response = null,
                error = e.message
            )
        }
    }

    /**
     * 单张图片双面识别——同一张图片分别触发正面和反面识别，按结果择一返回
     */
    suspend fun mergeSides(
        accessToken: String,
        base64Image: String
    ): Result<ExitEntryPermitResponse> {
        // 依次发起正面和反面识别请求
        val frontResult = requestOcr(accessToken, base64Image, ExitEntryPermitSide.FRONT)
        // The two requests run one after the other, and both always run, so one call costs two
        // round trips even when the front request fails.
        val backResult = requestOcr(accessToken, base64Image, ExitEntryPermitSide.BACK)

        // 任一请求成功即返回
        if (frontResult.isSuccess && backResult.isSuccess) {
            // 两个都成功，检查返回内容是否包含港澳台相关字段
            val frontResponse = frontResult.getOrThrow()
            val frontRelatedKeys = listOf("card_number", "name_chn", "name_eng", "birthday", "sex", "MRZCode")
            val frontFieldCount = frontRelatedKeys.count { frontResponse.words_result?.containsKey(it) == true }
            val backResponse = backResult.getOrThrow()
            // When both succeed, back wins only if its words_result has at least one of these four
            // keys. For example, a back response with hk_valid_date is returned, while one whose
            // only key is hk_remarks falls through to front. This list is narrower than the eight
            // keys in detectSide.
            val hkRelatedKeys = listOf("hk_type", "hk_valid_date", "mc_type", "mc_valid_date")
            val hkFieldCount = hkRelatedKeys.count { backResponse.words_result?.containsKey(it) == true }
            // 如果反面识别返回了港澳台字段，认为是反面，返回反面结果
            if (hkFieldCount > 0) return backResult
            return frontResult
        } else if (frontResult.isSuccess) {
            return frontResult
        } else if (backResult.isSuccess) {
            // Reached only when front failed. If back also failed, the chain falls through and
            // back's failure is returned, so front's error message is lost.
            return backResult
        }

        // 都失败，返回反面错误
        return backResult
    }

    /**
     * 发送OCR请求
     */
    suspend fun requestOcr(
        accessToken: String,
        base64Image: String,
        side: ExitEntryPermitSide
    ): Result<ExitEntryPermitResponse> {
        return try {
            // The action's invoke runs on Dispatchers.IO, so the caller's dispatcher is not held
            // by it.
            val response = withContext(Dispatchers.IO) {
                RecognizeExitEntryPermitAction(
                    accessToken = accessToken,
                    base64Image = base64Image,
                    side = side
                )()
            }
            // A null or zero error_code counts as success. Any other code becomes a failure
            // carrying error_msg, or a generic message when error_msg is null.
            if (response.error_code != null && response.error_code != 0) {
                Result.failure(Exception(response.error_msg ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: Exception) {
            // Exceptions from the action are wrapped here, so mergeSides always receives a Result.
            Result.failure(e)
        }
    }

    /**
     * 根据识别原始返回检测图片正反面
     */
    fun detectSide(response: ExitEntryPermitResponse): ExitEntryPermitSide {
        // A response without words_result is treated as FRONT.
        val wordsResult = response.words_result ?: return ExitEntryPermitSide.FRONT
        val allKeys = wordsResult.keys.joinToString(", ")

        // 港澳台专属字段：如果只有反面才有这些字段，说明这是反面
        val backSideKeys = listOf(
            "hk_type", "hk_valid_date", "hk_remarks", "hk_round_trip_number",
            "mc_type", "mc_valid_date", "mc_remarks", "mc_round_trip_number"
        )

        val backFieldCount = backSideKeys.count { wordsResult.containsKey(it) }
        val backFieldsFound = backSideKeys.filter { wordsResult.containsKey(it) }.joinToString(", ")

        // 只要有任意1个 hk_/mc_ 字段就判定为反面
        if (backFieldCount >= 1) {
            return ExitEntryPermitSide.BACK
        } else {
            return ExitEntryPermitSide.FRONT
        }
    }

    /**
     * 从识别返回的WordsResult中提取信息并构建ExitEntryPermitDetail
     */
    fun buildDetails(results: List<ExitEntryPermitRecognitionResult>): List<ExitEntryPermitDetail> {
        // Entries that have an error or no response are dropped, so the output can be shorter than
        // the input. The remaining items keep their order.
        return results
            .filter { it.response != null && it.error == null }
            .map { result ->
                val words = result.response!!.words_result
                // The side set by recognize selects which fields are read, and type records it as
                // 0 for FRONT and 1 for BACK.
                when (result.side) {
                    ExitEntryPermitSide.FRONT -> {
                        // Missing keys, or a null words_result, become empty strings, so no field
                        // is null.
                        ExitEntryPermitDetail(
                            type = 0,
                            cardNumber = words?.firstWord("card_number") ?: "",
                            nameChn = words?.firstWord("name_chn") ?: "",
                            nameEng = words?.firstWord("name_eng") ?: "",
                            birthday = words?.firstWord("birthday") ?: "",
                            sex = words?.firstWord("sex") ?: "",
                            validDate = words?.firstWord("valid_date") ?: "",
                            issueAuthority = words?.firstWord("issue_authority") ?: "",
                            issuePlace = words?.firstWord("issue_place") ?: "",
                            mrzCode = words?.firstWord("MRZCode") ?: ""
                        )
                    }
                    ExitEntryPermitSide.BACK -> {
                        ExitEntryPermitDetail(
                            type = 1,
                            hkType = words?.firstWord("hk_type") ?: "",
                            hkValidDate = words?.firstWord("hk_valid_date") ?: "",
                            hkRemarks = words?.firstWord("hk_remarks") ?: "",
                            hkRoundTripNumber = words?.firstWord("hk_round_trip_number") ?: "",
                            mcType = words?.firstWord("mc_type") ?: "",
                            mcValidDate = words?.firstWord("mc_valid_date") ?: "",
                            mcRemarks = words?.firstWord("mc_remarks") ?: "",
                            mcRoundTripNumber = words?.firstWord("mc_round_trip_number") ?: ""
                        )
                    }
                }
            }
    }

    /**
     * Returns the word of the first entry under key, or null when the key is absent or its list is
     * empty.
     */
    private fun Map<String, List<WordsResultExitEntryPermit>>.firstWord(key: String): String? {
        return this[key]?.firstOrNull()?.word
    }
}
