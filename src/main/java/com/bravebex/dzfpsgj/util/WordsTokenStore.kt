/*
 * Requests an access token with client credentials on the IO dispatcher and caches it, with its
 * absolute expiry time, in private SharedPreferences. init must run first so that prefs is set;
 * fetchWordsToken returns the new token or null.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.garvevia.base.util.createService
import com.bravebex.dzfpsgj.data.net.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WordsTokenStore {
   private val apiServiceLazy = lazy { createService<ApiService>() }
   /**
    * Must be set (init) before fetchWordsToken; otherwise the access throws inside the try and the
    * call returns null.
    */
   lateinit var prefs: SharedPreferences

   fun init(context: Context) {
      prefs = context.getSharedPreferences("words_token", Context.MODE_PRIVATE)
   }

   private const val KEY_TOKEN = "words_access_token"
   private const val KEY_EXPIRES = "words_expires_time"   // 绝对到期时间（epoch ms）

   private const val GRANT_TYPE = "client_credentials"
   private const val API_KEY = "YOUR_API_KEY"
   private const val SECRET_KEY = "YOUR_SECRET_KEY"

   suspend fun fetchWordsToken(): String? {

      try {
         val baiDuToken = withContext(Dispatchers.IO) {
            apiServiceLazy.value.getAccessToken(
               GRANT_TYPE,
               API_KEY,
               SECRET_KEY
            )
         }
         // A response that carries an error reaches the final null return without caching
         // anything.
         if (baiDuToken.error?.isNotEmpty() == true) {
            val message = baiDuToken.error_description
            baiDuToken.error
         } else if (baiDuToken.access_token?.isNotEmpty() == true) {
            val accessToken = baiDuToken.access_token
            val now = System.currentTimeMillis()
            // expires_in is in seconds: 2592000 added to now gives an expiry 30 days ahead, in
            // epoch milliseconds.
            val expiresAt = now + baiDuToken.expires_in * 1000L
            // 3) 持久化缓存
            prefs.edit {
               putString(KEY_TOKEN, accessToken)
               putLong(KEY_EXPIRES, expiresAt)
            }
            return accessToken
         }

      } catch (e: Exception) {
         // 获取失败时返回 null
      }

      // Exceptions, an unset prefs, an error response and an empty token all end here.
      return null
   }
}
