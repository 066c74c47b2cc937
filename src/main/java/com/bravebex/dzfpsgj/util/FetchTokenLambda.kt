package com.bravebex.dzfpsgj.util

import com.bravebex.dzfpsgj.data.net.ApiService

/**
 * 获取 Access Token lambda 类
 *
 * 封装了获取 access_token 的 suspend 函数
 */
class FetchTokenLambda {
    /**
     * The cast throws ClassCastException if AccessTokenManager.apiService is not an ApiService.
     */
    suspend operator fun invoke() =
        (AccessTokenManager.apiService as ApiService).getAccessToken(
            grantType = "client_credentials",
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET"
        )
}
