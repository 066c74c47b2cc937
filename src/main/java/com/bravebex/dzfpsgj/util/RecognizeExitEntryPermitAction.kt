/*
 * Each call builds an ExitEntryPermitRequest from the base64 image and the side's value. It then
 * spreads the request's fields, after the access token, into separate arguments of one ApiService
 * call and returns that call's response.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitRequest
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitSide
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService

/**
 * 调用港澳通行证识别接口，识别指定面
 */
class RecognizeExitEntryPermitAction(
    private val accessToken: String,
    private val base64Image: String,
    private val side: ExitEntryPermitSide,
) {
    suspend operator fun invoke(): ExitEntryPermitResponse {
        val request = ExitEntryPermitRequest(image = base64Image, exitentrypermit_type = side.value)
        return apiService.recognizeExitEntryPermit(
            accessToken, request.image, request.url, request.pdf_file, request.pdf_file_num,
            request.exitentrypermit_type, request.probability, request.location,
        )
    }

    companion object {
        /**
         * Built lazily on first use and shared by every instance of this class.
         */
        private val apiService by lazy { createService<ApiService>() }
    }
}
