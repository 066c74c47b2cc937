/*
 * Watches app-wide start and stop events. It records when the app went to the background, and on
 * return to the foreground it may relaunch SplashActivity with the background-splash action. The
 * relaunch depends on how long the app was away and on the "bg_splash_ad" config entry. onStop
 * must run before onStart can act.
 */
package com.garvevia.base.base

import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.garvevia.base.config.ConfigRepository
import com.garvevia.base.di.ApiMarker
import dagger.hilt.EntryPoints
import com.bravebex.dzfpsgj.module.SplashActivity
import app.ids.AppComponentImpl

class BaseAppBackgroundLifecycleObserverClosure2x1(val application: BaseApp) : DefaultLifecycleObserver {
    /**
     * A value of 0 means no stop has been seen yet, so the first onStart at launch does nothing.
     */
    var backgroundStartTime: Long = 0
    /**
     * This is resolved once at construction through the Hilt entry point and needs
     * BaseApp.application to exist by then.
     */
    val serviceConfig: ConfigRepository =
        (EntryPoints.get(BaseApp.application, ApiMarker::class.java) as AppComponentImpl)
            .configRepositoryProvider.get() as ConfigRepository

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // app切到前台
        if (backgroundStartTime != 0L) {
            // If a SplashActivity is already open, no second one is started.
            val spA = application.activities.find {
                it::class.java == SplashActivity::class.java
            }
            if (spA == null) {
                val currentTime = System.currentTimeMillis()
                val backgroundDuration = currentTime - backgroundStartTime
                // 未配置或无法解析时按 -1 处理
                val identifier = try {
                    (serviceConfig.getConfig2().find { it.key_name == "bg_splash_ad" }?.identifier ?: "").toInt()
                } catch (e: Exception) {
                    -1
                }
                // If identifier is "30", the limit is 30000 ms, so a 31 s absence passes. If the
                // entry is missing or can't be parsed, the limit is -1000, so any absence passes
                // and only shouldShowAd decides.
                if (backgroundDuration > identifier * 1000) {
                    if (serviceConfig.shouldShowAd("bg_splash_ad")) {
                        // 执行显示广告的操作
                        val intent = Intent(application, SplashActivity::class.java).apply {
                            action = BaseSplashActivity.BG_SPLASH_ACTION
                            // This flag is needed because the activity is started from the
                            // application context rather than from an activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        application.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // app切到后台
        backgroundStartTime = System.currentTimeMillis()
    }
}
