/*
 * Base splash screen that chooses one of three paths from saved consent and the intent action. If
 * the user has not agreed, SplashFlowRunner runs. If the user agreed and the intent carries the
 * background action, the ad check runs and the activity finishes. Otherwise SplashInitCoroutine
 * runs.
 */
package com.garvevia.base.base

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import appcontext.AppContextHolder
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.ad.AdMarker
import com.garvevia.base.config.ConfigRepository
import com.garvevia.base.data.net.ApiService2
import kotlinx.coroutines.launch
import app.ui.applyStatusBarStyle
import android.preference.PreferenceManager

abstract class BaseSplashActivity : BaseToolbarActivity() {
    companion object {
        /**
         * This is built from the package name when the companion is first used, so
         * AppContextHolder.context must already be set.
         */
        val BG_SPLASH_ACTION: String =
            AppContextHolder.context.packageName + ".bg_splash_ad"
    }

    abstract fun navigateToMain()
    abstract fun getLayoutId(): Int
    abstract fun isSplashAdEnabled(): Boolean
    /**
     * These lateinit fields must be assigned before onCreate's background path runs, because
     * launchIfEligible reads serviceConfig and baseApi.
     */
    lateinit var serviceConfig: ConfigRepository
    lateinit var baseApi: ApiService2
    lateinit var iAdConfig: AdMarker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle(this)
        setContentView(getLayoutId())
        val isReadAgree = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("READ_AND_AGREE", false)
        if (isReadAgree) {
            // This path casts iAdConfig to AdLaunchChecker, so any other AdMarker fails here.
            if (intent.action == BG_SPLASH_ACTION) {
                (this.iAdConfig as AdLaunchChecker).launchIfEligible(this, "bg_splash_ad")
                // 执行显示广告的操作
                finish()
            } else {
                lifecycleScope.launch {
                    SplashInitCoroutine(this@BaseSplashActivity).run()
                }
            }
        } else {
            lifecycleScope.launch {
                SplashFlowRunner(this@BaseSplashActivity).run()
            }
        }
    }

    /**
     * 同意隐私协议后初始化并进入首页
     */
    suspend fun initPlatformSdk() = SplashInitCoroutine(this).run()
}
