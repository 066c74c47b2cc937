/*
 * Fetches an access token through the view model's lazily created service, sending the
 * client_credentials grant with the two key fields.
 */
package com.bravebex.dzfpsgj.module.first

import com.bravebex.dzfpsgj.data.model.bean.AccessToken

class FetchTokenCoroutine(private val viewModel: OcrViewModel) {
    val ApiKey = "YOUR_API_KEY"
    val SecretKey = "YOUR_SECRET_KEY"

    suspend operator fun invoke(): AccessToken {
        return viewModel.gsonLazy.value.getAccessToken("client_credentials", ApiKey, SecretKey)
    }
}
