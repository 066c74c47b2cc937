/*
 * Runs splash initialisation: registers the device ID with crash reporting, resolves the channel
 * for huawei builds from a campaign lookup, then refreshes service config, shows the splash ad and
 * navigates to the main screen. Channel values are persisted to preferences and read back on later
 * runs, so the lookup happens only while "channel" is unset.
 */
package com.garvevia.base.base

import appcontext.AppContextHolder
import com.garvevia.base.data.net.DeviceIdHolder
import com.garvevia.base.di.ApiMarker
import dagger.hilt.EntryPoints
import com.google.gson.JsonNull
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import android.preference.PreferenceManager

class SplashInitCoroutine(private val activity: BaseSplashActivity) {
    suspend fun run() {
        // 获取设备 ID 并设置到 CrashReport
        DeviceIdHolder.fetchDeviceId()
        CrashReport.setDeviceId(activity, DeviceIdHolder.deviceId)
        CrashReport.setUserId(DeviceIdHolder.deviceId)

        val channelOnChannel =
            PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("channel", null)
        if (channelOnChannel.isNullOrEmpty()) {
            val channelOnXml =
                UMUtils.getChannelByXML(AppContextHolder.get())
            if (channelOnXml == "huawei") {
                val rsp =
                    runCatching {
                        activity.baseApi.getCampaignId(
                            DeviceIdHolder.deviceId,
                            AppContextHolder.get().channelId,
                            AppContextHolder.get().appId
                        ).data
                    }
                rsp.onSuccess { jsonObject -> // 1. isFromHuaweiAds字段
                    val preferences = PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    // Only a true isFromHuaweiAds writes "channel"; otherwise the lookup repeats
                    // on the next launch.
                    if (jsonObject.get("isFromHuaweiAds").asBoolean) {
                        preferences.putString("channel", "ads")
                    }
                    // 2. campaignId字段
                    val campaignId = jsonObject.get("campaignId")
                    // A JSON null campaignId skips writing sub_channel.
                    if (campaignId !is JsonNull) {
                        // 记录 huawei 渠道的 campaignId
                        preferences.putString("sub_channel", campaignId.asString)
                    }
                    // Both keys are written in one asynchronous apply.
                    preferences.apply()
                }
            }
        }
        AppContextHolder.get().iAdConfig
        EntryPoints.get(activity.application, ApiMarker::class.java).configProvider()
        // 刷新服务配置
        activity.serviceConfig.refresh(true)
        // 开屏广告
        activity.iAdConfig.showSplashAd(activity)
        // 展示内容
        activity.navigateToMain()
    }
}
