package com.garvevia.base.base

import appcontext.AppContextHolder
import com.google.gson.Gson
import org.slf4j.helpers.d

/** 拉取 app 信息，成功则写入 SharedPreferences["apps"]。 */
object AppsCacheProducer {
    suspend fun fetchAndCacheApps(activity: BaseSplashActivity) {
        runCatching {
            activity.baseApi.getAppDetail(AppContextHolder.get().appId).data
        }.getOrNull()?.let { apps ->
            d.e(activity).edit()
                .putString("apps", Gson().toJson(apps))
                .apply()
        }
    }
}
