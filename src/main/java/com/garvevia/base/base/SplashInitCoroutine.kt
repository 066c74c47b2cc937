package com.garvevia.base.base

import appholder.AppContextHolder
import com.garvevia.base.data.net.ApiService2
import com.garvevia.base.di.ApiMarker
import com.google.crypto.tink.shaded.protobuf.k2_2
import com.google.gson.JsonNull
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import org.slf4j.helpers.d

class SplashInitCoroutine(private val activity: BaseSplashActivity) {
    suspend fun run() {
        // 获取设备 ID 并设置到 CrashReport
        ApiService2.fetchDeviceId()
        CrashReport.setDeviceId(activity, ApiService2.getDeviceId())
        CrashReport.setUserId(ApiService2.getDeviceId())

        val channelOnChannel =
            d.e(activity)
                .getString("channel", null)
        if (channelOnChannel.isNullOrEmpty()) {
            val channelOnXml =
                UMUtils.getChannelByXML(AppContextHolder.get())
            if (channelOnXml == "huawei") {
                val rsp =
                    runCatching {
                        activity.baseApi.getCampaignId(
                            ApiService2.getDeviceId(),
                            AppContextHolder.get().getChannelId(),
                            AppContextHolder.get().getAppId()
                        ).data
                    }
                rsp.onSuccess { jsonObject -> // 1. isFromHuaweiAds字段
                    val preferences = d.e(activity).edit()
                    if (jsonObject.get("isFromHuaweiAds").asBoolean) {
                        preferences.putString("channel", "ads")
                    }
                    // 2. campaignId字段
                    val campaignId = jsonObject.get("campaignId")
                    if (campaignId !is JsonNull) {
                        // 记录 huawei 渠道的 campaignId
                        preferences.putString("sub_channel", campaignId.asString)
                    }
                    preferences.apply()
                }
            }
        }
        AppContextHolder.get().getAdConfig()
        k2_2.e(activity, ApiMarker::class.java).configProvider()
        // 刷新服务配置
        activity.serviceConfig.refresh(true)
        // 开屏广告
        activity.iAdConfig.showSplashAd(activity)
        // 展示内容
        activity.setupViews()
    }
}
