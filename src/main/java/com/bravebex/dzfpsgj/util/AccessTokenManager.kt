/*
 * Caches an access token in private SharedPreferences together with its absolute expiry time in
 * epoch milliseconds. init must run before getAccessToken or fetchAccessToken, because prefs is
 * lateinit and reading it earlier throws. getAccessToken returns the cached token until five
 * minutes before expiry and otherwise delegates to fetchAccessToken. fetchAccessToken runs
 * FetchTokenLambda on the IO dispatcher and saves the new token and expiry.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.bravebex.dzfpsgj.data.model.bean.AccessToken
import com.bravebex.dzfpsgj.data.net.ApiService
import com.garvevia.base.util.createService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AccessTokenManager {

    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_EXPIRES_TIME = "expires_time"

    lateinit var prefs: SharedPreferences

    val apiService by lazy { createService<ApiService>() }

    @JvmStatic
    val instance: AccessTokenManager
        get() = this

    fun init(context: Context) {
        prefs = context.getSharedPreferences("access_token", Context.MODE_PRIVATE)
    }

    /**
     * 获取有效的 access_token
     * 优先从缓存读取，若不存在或即将过期则重新获取
     */
    suspend fun getAccessToken(): String? {
        val cachedToken = prefs.getString(KEY_ACCESS_TOKEN, null)
        val expiresTime = prefs.getLong(KEY_EXPIRES_TIME, 0L)

        // The margin is 300000 ms, so a token expiring at time t is refetched from t - 300000
        // onward; a missing expiry reads as 0, which also forces a fetch.
        return if (cachedToken == null || System.currentTimeMillis() >= expiresTime - 5 * 60 * 1000) {
            fetchAccessToken()
        } else {
            cachedToken
        }
    }

    /**
     * 获取新的 access_token 并写入缓存
     * @return 成功返回 access_token（String），失败返回 null
     */
    suspend fun fetchAccessToken(): String? {
        return try {
            val response: AccessToken = withContext(Dispatchers.IO) {
                FetchTokenLambda()()
            }

            // 接口返回错误时放弃该结果
            if (!response.error.isNullOrEmpty()) {
                return null
            }

            val token = response.access_token
            if (token.isNullOrEmpty()) return null

            // expires_in is in seconds; for example, 2592000 adds 2592000000 ms to the current
            // time.
            val expiresAt = System.currentTimeMillis() + response.expires_in * 1000
            // 保存到 SharedPreferences
            prefs.edit {
                putString(KEY_ACCESS_TOKEN, token)
                putLong(KEY_EXPIRES_TIME, expiresAt)
            }

            // 返回 access_token 字符串
            return token
        } catch (e: Exception) {
            // Any exception thrown while fetching or saving yields null; if it is thrown before
            // the edit, the cached values stay as they were.
            null
        }
    }
}
