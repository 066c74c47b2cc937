/*
 * Runs the splash steps in order by chaining flows with flatMapConcat, so each stage starts only
 * after the previous one emits: channel configuration (test channel only), then the apps cache,
 * then the agreement dialog.
 */
package com.garvevia.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import android.preference.PreferenceManager

/** Splash 启动挂起流程编排：channel 检查 → apps 缓存 → AgreementDialogCoroutine。 */
class SplashFlowRunner(private val activity: BaseSplashActivity) {

    suspend fun run() {
        flowOf(1).flatMapConcat {
            // 仅 test 渠道走额外流程
            val channelOnXml = UMUtils.getChannelByXML(activity.application as BaseApp)
            if (channelOnXml != "test") {
                flowOf(1)
            } else {
                callbackFlow<Any?> { channelConfigCoroutine(activity) }
            }
        }.flatMapConcat {
            callbackFlow {
                // 从 本地缓存（SharedPreferences）读取 apps 数据
                val appsJson =
                    PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("apps", null)
                // Without a cache, the fetch is awaited first; with one, the refresh runs in the
                // background and startup goes on immediately.
                if (appsJson.isNullOrEmpty()) {
                    AppsCacheProducer.fetchAndCacheApps(activity)
                } else {
                    GlobalScope.launch { AppsCacheProducer.fetchAndCacheApps(activity) }
                }
                // One emission followed by close lets the next stage start, and awaitClose then
                // returns at once.
                trySendBlocking(1)
                close()
                awaitClose()
            }
        }.flatMapConcat {
            callbackFlow { showAgreementDialog(activity) }
        }.collect()
    }
}
