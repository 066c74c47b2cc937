package com.bravebex.dzfpsgj.data.net

import com.bravebex.dzfpsgj.data.model.bean.BankCardRequest
import com.bravebex.dzfpsgj.data.model.bean.BankCardResponse
import com.bravebex.dzfpsgj.data.model.bean.IdCardRequest
import com.bravebex.dzfpsgj.data.model.bean.IdCardResponse

/** 以请求参数对象调用身份证识别 */
suspend fun ApiService.recognizeIdCardWithRequest(accessToken: String, request: IdCardRequest): IdCardResponse =
    recognizeIdCard(
        accessToken, request.image, request.url, request.id_card_side, request.detect_ps, request.detect_risk,
        request.detect_quality, request.detect_photo, request.detect_card, request.detect_direction,
        request.detect_screenshot,
    )

/** 以请求参数对象调用银行卡识别 */
suspend fun ApiService.recognizeBankCardWithRequest(accessToken: String, request: BankCardRequest): BankCardResponse =
    recognizeBankCard(accessToken, request.image, request.url, request.location, request.detect_quality)
