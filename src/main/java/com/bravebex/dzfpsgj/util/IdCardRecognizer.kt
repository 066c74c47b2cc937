/*
 * Sends a base64-encoded ID card photo to a recognition service and turns the replies into
 * IdCardDetail entries. recognizeIdCard converts the image, then recognizeIdCardSides tries the
 * front side and falls back to the back, each attempt going through recognizeIdCardSide on the IO
 * dispatcher. Failures come back as Result failures or as results carrying an error string, while
 * coroutine cancellation is rethrown. parseResults then keeps only successful results and maps
 * their fields by side.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context

import com.garvevia.base.util.createService
import com.bravebex.dzfpsgj.data.model.bean.IdCardDetail
import com.bravebex.dzfpsgj.data.model.bean.IdCardRequest
import com.bravebex.dzfpsgj.data.model.bean.IdCardResponse
import com.bravebex.dzfpsgj.data.model.bean.IdCardSide
import com.bravebex.dzfpsgj.data.net.ApiService
import com.bravebex.dzfpsgj.data.net.recognizeIdCardWithRequest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IdCardRecognizer {

	/**
	 * The service is created on the first request and reused afterwards.
	 */
	private val lazyDefault: Lazy<ApiService> = lazy { createService<ApiService>() }

	/**
	 * 将识别结果转换为身份证详情列表（正反面）
	 */
	fun parseResults(results: List<IdCardRecognitionResult>): ArrayList<IdCardDetail> {
		// Drops results without a response or with an error, so the output can be shorter than the
		// input, and missing fields below become empty strings.
		val successList = results.mapNotNull {
			if (it.response != null && it.error == null) it else null
		}

		val idCardDetailList = successList.mapTo(ArrayList(successList.size)) { result ->
			val response = result.response
			val words = response?.words_result

			if (result.side == IdCardSide.FRONT) {
				val name = words?.get("姓名")?.words.orEmpty()
				val sex = words?.get("性别")?.words.orEmpty()
				val nationality = words?.get("民族")?.words.orEmpty()
				val birthday = words?.get("出生")?.words.orEmpty()
				val address = words?.get("住址")?.words.orEmpty()
				val idCardNumber = words?.get("公民身份号码")?.words.orEmpty()

				IdCardDetail(
					type = 0,
					address = address,
					number = idCardNumber,
					birth = birthday,
					name = name,
					sex = sex,
					people = nationality
				)
			} else {
				val issuingAuthority = words?.get("签发机关")?.words.orEmpty()
				val effectiveDate = words?.get("签发日期")?.words.orEmpty()
				val endDate = words?.get("失效日期")?.words.orEmpty()

				// The back side gets type 1, with issue date X and expiry Y joined as X-Y; if both
				// are missing, the string is just a dash.
				IdCardDetail(
					type = 1,
					belong = issuingAuthority.orEmpty(),
					date = effectiveDate.orEmpty() + "-" + endDate.orEmpty()
				)
			}
		}

		return idCardDetailList
	}

	/**
	 * 识别单张身份证照片（自动判断正反面）
	 */
	suspend fun recognizeIdCard(
		context: Context,
		accessToken: String,
		imagePath: String,
	): IdCardRecognitionResult {
		return try {
			val imageBase64 = ImageConverter.toBase64Scaled(context, 2048, imagePath, 2048)

			// Conversion failure returns without any network call, and every error result here
			// carries side FRONT, so side is meaningful only when response is set.
			if (imageBase64 == null) {
				return IdCardRecognitionResult(
					imagePath = imagePath,
					side = IdCardSide.FRONT,
					error = "图片转换失败"
				)
			}

			val result = recognizeIdCardSides(accessToken, imageBase64)
			if (result.isSuccess) {
				val response = result.getOrThrow()
				// The presence of idcard_number_type in the reply marks a front side; without it
				// the image is classed as BACK.
				val side = if (response.idcard_number_type != null) IdCardSide.FRONT else IdCardSide.BACK

				IdCardRecognitionResult(
					imagePath = imagePath,
					side = side,
					response = response
				)
			} else {
				IdCardRecognitionResult(
					imagePath = imagePath,
					side = IdCardSide.FRONT,
					error = result.exceptionOrNull()?.message ?: "未知错误"
				)
			}
		} catch (e: CancellationException) {
			// Rethrown so that cancelling the caller's coroutine is not turned into an error
			// result.
			throw e
		} catch (e: Exception) {
			IdCardRecognitionResult(
				imagePath = imagePath,
				side = IdCardSide.FRONT,
				error = e.message
			)
		}
	}

	/**
	 * 识别身份证正反面
	 */
	suspend fun recognizeIdCardSides(
		accessToken: String,
		imageBase64: String
	): Result<IdCardResponse> {
		return try {
			// 先尝试识别正面
			val frontResult = recognizeIdCardSide(accessToken, imageBase64, IdCardSide.FRONT)
			if (frontResult.isSuccess) {
				val response = frontResult.getOrThrow()
				// A successful front call can still report the image as the back side, and the
				// image is then sent again as BACK, so one image may cost two requests.
				if (response.image_status == "reversed_side") {
					// 图片是反面，重新识别反面
					recognizeIdCardSide(accessToken, imageBase64, IdCardSide.BACK)
				} else {
					frontResult
				}
			} else {
				// 正面识别失败，尝试识别反面
				recognizeIdCardSide(accessToken, imageBase64, IdCardSide.BACK)
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Result.failure(e)
		}
	}

	/**
	 * 识别身份证单面
	 */
	suspend fun recognizeIdCardSide(
		accessToken: String,
		imageBase64: String,
		side: IdCardSide
	): Result<IdCardResponse> {
		return try {
			val request = IdCardRequest(
				image = imageBase64,
				id_card_side = side.value,
				detect_photo = if (side == IdCardSide.FRONT) "true" else null,
				detect_risk = "true"
			)

			val response = withContext(Dispatchers.IO) { // 在IO线程执行网络请求
				lazyDefault.value.recognizeIdCardWithRequest(
					accessToken = accessToken,
					request = request
				)
			}

			// 检查API响应状态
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
