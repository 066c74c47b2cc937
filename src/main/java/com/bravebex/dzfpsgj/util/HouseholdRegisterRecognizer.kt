package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.HouseholdDetail
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterSide
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 户口本识别工具类
 */
object HouseholdRegisterRecognizer {

    /**
     * Created lazily on first use and held for the life of the object.
     */
    val apiService by lazy { createService<ApiService>() }

    /**
     * 图片转换为 Base64 时使用的最大宽高
     */
    private const val MAX_SIZE = 2048


    /**
     * 从 URI 或文件路径识别户口本图片
     */
    suspend fun recognizeImage(
        context: Context,
        accessToken: String,
        imagePath: String,
        side: HouseholdRegisterSide
    ): HouseholdRegisterRecognitionResult {
        // Every failure, thrown or returned, becomes a result with error set and response null, so
        // nothing but coroutine cancellation propagates to the caller.
        return try {
            // 如果是 URI 而不是文件路径
            if (imagePath.startsWith("content://")) {
                // 对于 URI，无需检查文件，直接转换
            } else {
                // 检查文件是否存在（仅当不是 URI 时）
                val file = File(imagePath)

                if (!file.exists()) {
                    return HouseholdRegisterRecognitionResult(
                        imagePath = imagePath,
                        side = side,
                        response = null,
                        error = "文件不存在"
                    )
                }

                val fileSize = file.length()
                // Megabytes are rounded down. A 4,900,000-byte file gives 4 and is accepted, while
                // 5,242,880 bytes gives 5 and is refused with that number in the message.
                val fileSizeMB = fileSize / (1024 * 1024)
                val fileSizeKB = fileSize / 1024

                // 图片超过 4MB 时直接返回错误
                if (fileSizeMB > 4) {
                    return HouseholdRegisterRecognitionResult(
                        imagePath = imagePath,
                        side = side,
                        response = null,
                        error = "图片过大（${fileSizeMB}MB）"
                    )
                }
            }

            // 将图片路径转换为 Base64
            val imageBase64 = ImageConverter.toBase64Scaled(context, MAX_SIZE, imagePath, MAX_SIZE)
                ?: return HouseholdRegisterRecognitionResult(
                    imagePath = imagePath,
                    side = side,
                    response = null,
                    error = "图片转换失败"
                )

            // 发送识别请求
            val response = requestRecognition(accessToken, imageBase64, side)

            // getOrThrow cannot throw here because isSuccess was checked first. In the else branch
            // a failure's message may be null, leaving both error and response null; such a result
            // is still dropped by toHouseholdDetails because its response is null.
            if (response.isSuccess) {
                HouseholdRegisterRecognitionResult(
                    imagePath = imagePath,
                    side = side,
                    response = response.getOrThrow(),
                    error = null
                )
            } else {
                HouseholdRegisterRecognitionResult(
                    imagePath = imagePath,
                    side = side,
                    response = null,
                    error = response.exceptionOrNull()?.message
                )
            }

        } catch (e: CancellationException) {
            // Must stay ahead of the Exception catch, since CancellationException is itself an
            // Exception and would otherwise be turned into an error result.
            throw e
        } catch (e: Exception) {
            HouseholdRegisterRecognitionResult(
                imagePath = imagePath,
                side = side,
                response = null,
                error = e.message
            )
        }
    }

    /**
     * Returns the response unchanged when error_code is null or 0, and otherwise a failure built
     * from error_msg, falling back to "识别失败". Exceptions from the call also become failures,
     * except cancellation.
     */
    private suspend fun requestRecognition(
        accessToken: String,
        imageBase64: String,
        side: HouseholdRegisterSide
    ): Result<HouseholdRegisterResponse> {
        return try {
            // The request runs on Dispatchers.IO, so the caller's dispatcher is not held while it
            // waits.
            val response = withContext(Dispatchers.IO) {
                requestHouseholdRegister(accessToken, imageBase64, side)
            }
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
     * 将识别结果转换为可序列化的 HouseholdDetail 列表（仅读取 words 字段）
     */
    fun toHouseholdDetails(
        results: List<HouseholdRegisterRecognitionResult>
    ): List<HouseholdDetail> {
        // Only SUBPAGE results are converted, so a successful result for any other side is
        // skipped, as is any result with an error or no response. A missing words_result or
        // missing field yields an empty string, so every property of each record is filled.
        return results
            .filter { it.response != null && it.error == null && it.side == HouseholdRegisterSide.SUBPAGE }
            .map { res ->
                val wr = res.response?.words_result
                // WWToCity and WWHere feed migrateToCity and migrateHere, CardNo goes to idCardNo
                // and Date to registerDate. The other fields map to the property with the matching
                // name.
                HouseholdDetail(
                    name = wr?.Name?.words ?: "",
                    formerName = wr?.FormerName?.words ?: "",
                    relationship = wr?.Relationship?.words ?: "",
                    sex = wr?.Sex?.words ?: "",
                    nation = wr?.Nation?.words ?: "",
                    birthday = wr?.Birthday?.words ?: "",
                    idCardNo = wr?.CardNo?.words ?: "",
                    householdNum = wr?.HouseholdNum?.words ?: "",
                    birthAddress = wr?.BirthAddress?.words ?: "",
                    hometown = wr?.Hometown?.words ?: "",
                    otherAddress = wr?.OtherAddress?.words ?: "",
                    height = wr?.Height?.words ?: "",
                    bloodType = wr?.BloodType?.words ?: "",
                    belief = wr?.Belief?.words ?: "",
                    education = wr?.Education?.words ?: "",
                    maritalStatus = wr?.MaritalStatus?.words ?: "",
                    veteranStatus = wr?.VeteranStatus?.words ?: "",
                    career = wr?.Career?.words ?: "",
                    workAddress = wr?.WorkAddress?.words ?: "",
                    migrateToCity = wr?.WWToCity?.words ?: "",
                    migrateHere = wr?.WWHere?.words ?: "",
                    registerDate = wr?.Date?.words ?: ""
                )
            }
    }
}
