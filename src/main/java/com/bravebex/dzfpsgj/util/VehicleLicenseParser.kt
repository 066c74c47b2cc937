/*
 * Recognizes vehicle driving license images through a cloud OCR request and turns the results into
 * structured detail records. recognize checks the path, scales the image and encodes it as Base64,
 * then hands it to recognizeBothSides. That method sends a front-side request first and sends a
 * back-side request instead when the first fails or when detectSide scores the returned fields as
 * a back page. recognizeSide runs each request on the IO dispatcher and turns a nonzero error code
 * into a failed Result. collectDetails then maps the successful results into front (type 0) or
 * back (type 1) details, and every catch rethrows coroutine cancellation.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseDetail
import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseSide
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 机动车行驶证解析工具类（后台解析，不涉及UI）
 * 
 * 使用方式：
 * ```kotlin
 * // 单张图片解析
 * val result = VehicleLicenseParser.recognize(context, accessToken, imagePath)
 * 
 * // 收集车辆详情
 * val details = VehicleLicenseParser.collectDetails(results)
 * ```
 */
object VehicleLicenseParser {
    
    // ==================== 后台云服务调用 ====================
    
    val parserLazy = lazy { createService<ApiService>() }

    /**
     * 识别单面（正面或背面）
     */
    suspend fun recognizeSide(
        accessToken: String,
        imageUrl: String,
        side: VehicleLicenseSide
    ): Result<VehicleLicenseResponse> {
        return try {
            // The request runs on Dispatchers.IO, so callers can suspend here from the main thread
            // without blocking it.
            val response = withContext(Dispatchers.IO) {
                VehicleLicenseRecognizeLambda(accessToken, imageUrl, side)()
            }
            
            // A null or zero error_code counts as success. Any other code becomes a failure
            // carrying error_msg, or a generic message when error_msg is null.
            if (response.error_code != null && response.error_code != 0) {
                Result.failure(Exception(response.error_msg ?: "识别失败"))
            } else {
                Result.success(response)
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow coroutine cancellation as an ordinary failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    
    /**
     * 识别正反面（自动判断哪张是主页）
     */
    suspend fun recognizeBothSides(
        accessToken: String,
        imageBase64: String
    ): Result<VehicleLicenseResponse> {
        return try {

            // The front request goes first, and its recognized fields decide whether a back
            // request is needed.
            val frontResult = recognizeSide(accessToken, imageBase64, VehicleLicenseSide.FRONT)
            
            if (frontResult.isSuccess) {
                val response = frontResult.getOrThrow()
                val detectedSide = detectSide(response)
                
                // For example, fields containing 核定载人数, 档案编号 and 整备质量 plus only 车辆类型 score back 3
                // against front 1. The image is then resent as BACK, and that second result is
                // returned whether it succeeds or fails.
                if (detectedSide == VehicleLicenseSide.BACK) {
                    recognizeSide(accessToken, imageBase64, VehicleLicenseSide.BACK)
                } else {
                    frontResult
                }
            } else {
                // When the front request fails, the back request is the only fallback, and its
                // outcome is returned unchanged.
                recognizeSide(accessToken, imageBase64, VehicleLicenseSide.BACK)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * 根据识别结果的words_result内容判断图片类型（正面/背面）
     */
    fun detectSide(response: VehicleLicenseResponse): VehicleLicenseSide {
        // A response with no words_result is treated as a front page.
        val wordsResult = response.words_result ?: return VehicleLicenseSide.FRONT
        
        val frontScore = listOf("车辆类型", "所有人", "车辆识别代号", "发动机号码", "使用性质", "住址")
            .count { wordsResult.containsKey(it) }
        
        val backScore = listOf("核定载人数", "档案编号", "检验记录", "整备质量", "外廓尺寸", "燃油类型", "证芯编号")
            .count { wordsResult.containsKey(it) }
        
        // BACK needs at least three back keys and strictly more back keys than front keys, so ties
        // fall to FRONT. For example, back 3 against front 3 gives FRONT, and back 2 against front
        // 0 also gives FRONT.
        return if (backScore >= 3 && backScore > frontScore) VehicleLicenseSide.BACK else VehicleLicenseSide.FRONT
    }

    /**
     * 识别单张图片的正反面
     */
    suspend fun recognize(
        context: Context,
        accessToken: String,
        imagePath: String
    ): VehicleLicenseRecognitionResult {
        try {
            // A content URI is not a filesystem path, so the existence check below applies only to
            // plain paths.
            val isContentUri = imagePath.startsWith("content://")
            
            if (!isContentUri) {
                val file = File(imagePath)
                if (!file.exists()) {
                    return VehicleLicenseRecognitionResult(
                        imagePath = imagePath,
                        side = VehicleLicenseSide.FRONT,
                        response = null,
                        error = "文件不存在"
                    )
                }
            }
            
            // 转换图片为Base64
            val base64Image = ImageConverter.toBase64Scaled(context, 2048, imagePath, 2048)
            // A null from the converter is reported as an error result with a default FRONT side
            // and no response.
            if (base64Image == null) {
                return VehicleLicenseRecognitionResult(
                    imagePath = imagePath,
                    side = VehicleLicenseSide.FRONT,
                    response = null,
                    error = "图片转换失败"
                )
            }
            
            val result = recognizeBothSides(accessToken, base64Image)
            
            // The side is detected again from the final response, so it follows the recognized
            // fields rather than the request that produced them. A failure always reports FRONT,
            // with the exception message as the error, which may be null.
            return result.fold(
                onSuccess = { response ->
                    val detectedSide = detectSide(response)
                    VehicleLicenseRecognitionResult(
                        imagePath = imagePath,
                        side = detectedSide,
                        response = response,
                        error = null
                    )
                },
                onFailure = { error ->
                    VehicleLicenseRecognitionResult(
                        imagePath = imagePath,
                        side = VehicleLicenseSide.FRONT,
                        response = null,
                        error = error.message
                    )
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, whether from the file check, the conversion or recognition,
            // becomes an error result instead of propagating.
            return VehicleLicenseRecognitionResult(
                imagePath = imagePath,
                side = VehicleLicenseSide.FRONT,
                response = null,
                error = e.message
            )
        }
    }
    
    /**
     * 从多次识别结果中提取结构化数据
     */
    fun collectDetails(
        results: List<VehicleLicenseRecognitionResult>
    ): List<VehicleLicenseDetail> {
        // Only entries with a response and no error are kept. The safe calls below remain because
        // the compiler does not carry this filter's check into map.
        return results.filter { it.response != null && it.error == null }.map { result ->
            val response = result.response
            val wordsResult = response?.words_result

            // The stored side decides which field set is read. Any key missing from words_result
            // becomes an empty string.
            if (result.side == VehicleLicenseSide.FRONT) {
                VehicleLicenseDetail(
                    type = 0,
                    plateNumber = wordsResult?.get("号牌号码")?.words ?: "",
                    vehicleType = wordsResult?.get("车辆类型")?.words ?: "",
                    owner = wordsResult?.get("所有人")?.words ?: "",
                    useCharacter = wordsResult?.get("使用性质")?.words ?: "",
                    address = wordsResult?.get("住址")?.words ?: "",
                    model = wordsResult?.get("品牌型号")?.words ?: "",
                    vin = wordsResult?.get("车辆识别代号")?.words ?: "",
                    engineNumber = wordsResult?.get("发动机号码")?.words ?: "",
                    registerDate = wordsResult?.get("注册日期")?.words ?: "",
                    issueDate = wordsResult?.get("发证日期")?.words ?: "",
                    issuingAuthority = wordsResult?.get("发证单位")?.words ?: ""
                )
            } else {
                // The back record shares only the plate number with the front record, and every
                // other field comes from back-page keys.
                VehicleLicenseDetail(
                    type = 1,
                    plateNumber = wordsResult?.get("号牌号码")?.words ?: "",
                    // 背面字段
                    approvedPassengerCapacity = wordsResult?.get("核定载人数")?.words ?: "",
                    fileNumber = wordsResult?.get("档案编号")?.words ?: "",
                    grossMass = wordsResult?.get("总质量")?.words ?: "",
                    unladenMass = wordsResult?.get("整备质量")?.words ?: "",
                    approvedLoad = wordsResult?.get("核定载质量")?.words ?: "",
                    overallDimension = wordsResult?.get("外廓尺寸")?.words ?: "",
                    tractionMass = wordsResult?.get("准牵引总质量")?.words ?: "",
                    inspectionRecord = wordsResult?.get("检验记录")?.words ?: "",
                    fuelType = wordsResult?.get("燃油类型")?.words ?: "",
                    remark = wordsResult?.get("备注")?.words ?: "",
                    certificateNumber = wordsResult?.get("证芯编号")?.words ?: ""
                )
            }
        }
    }

}
