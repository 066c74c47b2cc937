/*
 * Fetches app details for the current appId and stores them as JSON under the "apps" preference
 * key.
 */
package com.garvevia.base.base

import appcontext.AppContextHolder
import com.google.gson.Gson
import android.preference.PreferenceManager

/** 拉取 app 信息，成功则写入 SharedPreferences["apps"]。 */
object AppsCacheProducer {
    suspend fun fetchAndCacheApps(activity: BaseSplashActivity) {
        // Failures or null data skip the write, so any earlier cached value stays.
        runCatching {
            activity.baseApi.getAppDetail(AppContextHolder.get().appId).data
        }.getOrNull()?.let { apps ->
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("apps", Gson().toJson(apps))
                .apply()
        }
    }
}
