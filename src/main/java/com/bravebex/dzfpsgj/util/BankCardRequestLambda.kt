/*
 * Passes an access token and a prepared bank card request to the shared API service on
 * BankCardRecognizer and returns its response unchanged.
 */
package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.model.bean.BankCardRequest
import com.bravebex.dzfpsgj.data.model.bean.BankCardResponse
import com.bravebex.dzfpsgj.data.net.recognizeBankCardWithRequest

suspend fun requestBankCard(accessToken: String, request: BankCardRequest): BankCardResponse {
    return BankCardRecognizer.apiService.recognizeBankCardWithRequest(accessToken, request)
}
