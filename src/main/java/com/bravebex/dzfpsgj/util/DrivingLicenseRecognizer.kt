/*
 * Recognizes driving licence images. recognizeImage checks the path and converts the image to
 * Base64 through ImageConverter. recognizeBothSides then calls recognizeSide once for each side
 * and keeps one response, and detectSide labels that response as front or back. Every layer
 * rethrows CancellationException and turns any other exception into an error value, so callers
 * receive a DrivingLicenseResult instead of a thrown exception. toDetails maps the successful
 * results into DrivingLicenseDetail rows.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseDetail
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseSide
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 驾驶证识别工具类
 */
object DrivingLicenseRecognizer {

    /**
     * Built by createService on first access and reused after that; the default lazy delegate
     * synchronizes that first creation.
     */
    val lazyInstance by lazy { createService<ApiService>() }

    /**
     * 自动检测驾驶证面别
     * @param response 识别响应
     * @return 检测到的面别（正面或背面）
     */
    fun detectSide(response: DrivingLicenseResponse): DrivingLicenseSide {
        // A response with no words_result is treated as a front side, not as an error.
        val wordsResult = response.words_result ?: return DrivingLicenseSide.FRONT
        
        val detectedFields = wordsResult.keys.joinToString(", ")
        
        // 检查背面特有字段（记录和档案编号都是背面的）
        val backSideFields = listOf("记录", "档案编号")
        
        // One back-only key is enough: keys {姓名, 记录} give backCount 1 and BACK, while a map
        // holding only front keys gives 0 and FRONT.
        val backCount = backSideFields.count { wordsResult.containsKey(it) }
        val foundBackFields = backSideFields.filter { wordsResult.containsKey(it) }.joinToString(", ")
        
        val detectedSide = if (backCount >= 1) {
            DrivingLicenseSide.BACK
        } else {
            DrivingLicenseSide.FRONT
        }
        
        return detectedSide
    }
    
    /**
     * 识别单张驾驶证图片
     * 会同时识别正面和背面，然后智能选择正确的结果
     * @param context Android Context
     * @param accessToken API访问令牌
     * @param imagePath 图片路径
     * @return 驾驶证识别结果
     */
    suspend fun recognizeImage(
        context: Context,
        accessToken: String,
        imagePath: String
    ): DrivingLicenseResult {
        return try {
            val imageSizeKB = if (!imagePath.startsWith("content://")) {
                val file = File(imagePath)
                if (!file.exists()) {
                    // This return leaves recognizeImage directly; like every failed result, it
                    // carries FRONT and a null response.
                    return DrivingLicenseResult(imagePath, DrivingLicenseSide.FRONT, null, "文件不存在")
                }
                file.length() / 1024
            } else {
                0L
            }

            // The same 2048 value is passed in both size arguments; a null return is reported as a
            // conversion failure.
            val imageBase64 = ImageConverter.toBase64Scaled(context, 2048, imagePath, 2048)
            if (imageBase64 == null) {
                return DrivingLicenseResult(imagePath, DrivingLicenseSide.FRONT, null, "图片转换失败")
            }
            
            val result = recognizeBothSides(accessToken, imageBase64)
            
            if (result.isSuccess) {
                val response = result.getOrThrow()
                
                // 自动检测面别
                val side = detectSide(response)
                
                DrivingLicenseResult(imagePath, side, response, null)
            } else {
                val error = result.exceptionOrNull()
                DrivingLicenseResult(imagePath, DrivingLicenseSide.FRONT, null, error?.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of the cancel being
            // reported as a recognition error.
            throw e
        } catch (e: Exception) {
            DrivingLicenseResult(imagePath, DrivingLicenseSide.FRONT, null, e.message)
        }
    }

    /**
     * 同时识别正面和背面，智能选择正确的结果
     * 背面结果包含背面字段时优先使用背面结果
     */
    private suspend fun recognizeBothSides(
        accessToken: String,
        imageBase64: String
    ): Result<DrivingLicenseResponse> {
        return try {
            // 依次识别正面和背面
            val frontResult = recognizeSide(accessToken, imageBase64, DrivingLicenseSide.FRONT)
            // Both sides are requested one after the other, so every image costs two calls even
            // when the front answer alone would do.
            val backResult = recognizeSide(accessToken, imageBase64, DrivingLicenseSide.BACK)

            // 检查背面结果是否包含背面字段
            if (frontResult.isSuccess) {
                val frontWords = frontResult.getOrThrow().words_result
                val backSuccess = backResult.isSuccess
                
                if (backSuccess) {
                    val backWords = backResult.getOrNull()?.words_result

                    // 正面字段
                    val frontFields = listOf(
                        "出生日期", "住址", "初次领证日期", "国籍", "准驾车型",
                        "性别", "发证单位", "有效期限", "至"
                    )
                    val frontCount = frontFields.count { frontWords?.containsKey(it) == true }

                    // 背面字段
                    val backFields = listOf("记录", "档案编号")
                    
                    val backCount = backFields.count { backWords?.containsKey(it) == true }
                    
                    // 如果背面识别到任何背面字段，优先使用背面结果
                    if (backCount > 0) {
                        // For example, if the front succeeds and the back map contains 档案编号, the
                        // back response wins; if the back map has neither back key, the front
                        // response is kept.
                        return backResult
                    }
                }
                
                // 默认使用正面结果
                return frontResult
            }
            
            // 如果正面识别失败，使用背面结果
            backResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 识别指定面别的驾驶证
     */
    private suspend fun recognizeSide(
        accessToken: String,
        imageBase64: String,
        side: DrivingLicenseSide
    ): Result<DrivingLicenseResponse> {
        return try {
            val response = withContext(Dispatchers.IO) {
                // The request runs on the IO dispatcher, which keeps the network call off the
                // caller's thread.
                RecognizeSideLambda(accessToken, imageBase64, side).invoke()
            }
            
            val errorCode = response.error_code
            // A null or zero error_code counts as success. Any other value becomes a failure
            // carrying error_msg, or 识别失败 when that message is null.
            if (errorCode != null && errorCode != 0) {
                val errorMsg = response.error_msg ?: "识别失败"
                Result.failure(Exception(errorMsg))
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
     * 转换驾驶证识别结果为前端数据类
     */
    fun toDetails(results: List<DrivingLicenseResult>): List<DrivingLicenseDetail> {
        // Only results with a response and no error are kept, so the output can be shorter than
        // the input and positions need not line up.
        return results.filter { it.response != null && it.error == null }.map { result ->
            val wr = result.response?.words_result
            // type is 0 for FRONT and 1 for BACK.
            val sideIndex = if (result.side == DrivingLicenseSide.FRONT) 0 else 1

            // Each field reads one key of words_result; a missing key or a null words_result
            // yields an empty string, never null.
            DrivingLicenseDetail(
                type = sideIndex,
                licenseNo = wr?.get("证号")?.words ?: "",
                name = wr?.get("姓名")?.words ?: "",
                sex = wr?.get("性别")?.words ?: "",
                nationality = wr?.get("国籍")?.words ?: "",
                address = wr?.get("住址")?.words ?: "",
                birthday = wr?.get("出生日期")?.words ?: "",
                firstIssueDate = wr?.get("初次领证日期")?.words ?: "",
                validStartDate = wr?.get("有效起始日期")?.words ?: "",
                validPeriod = wr?.get("有效期限")?.words ?: "",
                validEndDate = wr?.get("至")?.words ?: "",
                expiryDate = wr?.get("失效日期")?.words ?: "",
                allowedVehicleType = wr?.get("准驾车型")?.words ?: "",
                issueAuthority = wr?.get("发证单位")?.words ?: "",
                status = wr?.get("状态")?.words ?: "",
                fileNo = wr?.get("档案编号")?.words ?: "",
                record = wr?.get("记录")?.words ?: "",
                generateTime = wr?.get("生成时间")?.words ?: "",
                currentTime = wr?.get("当前时间")?.words ?: "",
                barcodeNo = wr?.get("条形码下编号")?.words ?: "",
                accumulatedPoints = wr?.get("累积记分")?.words ?: ""
            )
        }
    }
}
