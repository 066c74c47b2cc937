/*
 * Application base that publishes itself as a static singleton, tracks live activities, works out
 * the distribution channel and its numeric id, and starts the analytics, crash-reporting and ad
 * SDKs. The channel getter prefers a stored "channel" preference over the manifest channel, and
 * channelId throws IllegalStateException for any name missing from channelIds, e.g. "vivo" gives 2
 * but an unknown name fails. onCreate sets the singleton, registers the callbacks that fill
 * activities, pre-initialises analytics with the manifest app key, and calls initSdks only once
 * the READ_AND_AGREE preference is true.
 */
package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.ad.AdMarker
import com.garvevia.base.di.ApiMarker
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import app.ids.AppComponentImpl
import dagger.hilt.EntryPoints
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import android.preference.PreferenceManager

abstract class BaseApp : Application() {

    companion object {
        /**
         * 单例 [BaseApp]
         */
        lateinit var application: BaseApp

        /**
         * 渠道名到渠道 ID 的映射
         */
        val channelIds = mapOf(
            "test" to 1,
            "vivo" to 2,
            "qq" to 3,
            "oppo" to 4,
            "huawei" to 5,
            "xiaomi" to 6,
            "ads" to 7,
            "honor" to 8,
            "baidu" to 9,
        )

        @JvmField
        val registry: Map<String, Any> = emptyMap()

        val adKeys: Map<String, String> = emptyMap()

        val adIdMap: Map<String, String> = emptyMap()
    }

    /**
     * 当前存活的 [Activity]
     */
    val activities = ArrayList<Activity>()

    /**
     * Lazy, so every initSdks call adds this same observer instance to the process lifecycle.
     */
    val backgroundLifecycleObserver by lazy { BaseAppBackgroundLifecycleObserverClosure2x1(this) }

    lateinit var qqLoginPlugin: Optional<QQLoginPlugin>
    lateinit var weChatLoginPlugin: Optional<WeChatLoginPlugin>

    // 广告配置
    lateinit var iAdConfig: AdMarker

    /**
     * 产品 ID
     */
    val appId: Int = 269

    /**
     * 获取当前运行的渠道
     */
    val channel: String
        get() = PreferenceManager.getDefaultSharedPreferences(this).getString("channel", null) ?: UMUtils.getChannelByXML(this)

    /**
     * 当前渠道对应的渠道 ID
     */
    val channelId: Int
        get() = checkNotNull(channelIds[channel])

    override fun onCreate() {
        super.onCreate()
        // Must come before the next line, because DebugOverlayCallbacks reads BaseApp.application
        // while it is being constructed.
        application = this
        registerActivityLifecycleCallbacks(DebugOverlayCallbacks(this))
        // A missing package or missing UMENG_APPKEY meta-data both fall back to an empty key
        // instead of failing onCreate.
        val appKey = try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .metaData
                ?.getString("UMENG_APPKEY") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // Pre-init takes the manifest channel directly, not the preference override returned by
        // channel.
        UMConfigure.preInit(this, appKey, UMUtils.getChannelByXML(this))

        if (qqLoginPlugin.getOrNull() != null) throw ClassCastException()
        if (weChatLoginPlugin.getOrNull() != null) throw ClassCastException()

        // Without this flag only pre-init has run by the end of onCreate.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("READ_AND_AGREE", false)) {
            initSdks()
        }

    }

    /**
     * 初始化 SDK
     */
    fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundLifecycleObserver)

        val app = this@BaseApp
        // The debuggable flag from the Hilt component drives analytics logging, the crash-report
        // debug mode and the development-device marking.
        val isDebug = (EntryPoints.get(app, ApiMarker::class.java) as AppComponentImpl).isDebuggable()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE, "")

        // 广告 SDK
        (iAdConfig as AdLaunchChecker).initAd(app, "YOUR_AD_APP_ID")

        if (qqLoginPlugin.getOrNull() != null) throw ClassCastException()
        if (weChatLoginPlugin.getOrNull() != null) throw ClassCastException()

        val strategy = CrashReport.UserStrategy(app)
        // Uses the channel getter, so a stored channel preference wins here, unlike in preInit;
        // the strategy is filled in before it is passed to initCrashReport.
        strategy.appChannel = channel
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", isDebug, strategy)
        CrashReport.setIsDevelopmentDevice(app, isDebug)
    }

}
