/*
 * Carries one client log line for uploadClientLog, filling product, channel, device id and a local
 * timestamp from app-wide state when the object is built.
 */
package com.garvevia.base.data.bean

import com.garvevia.base.data.net.ApiService2
import appcontext.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UploadLog(
    val logContent: String, //日志内容
    val productId: Int = 269, //产品id
    val channelId: Int = AppContextHolder.get().channelId, //渠道id
    val deviceId: String = ApiService2.deviceIdHolder.deviceId, //设备id
    val logTime: String =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()) //日志时间，格式：yyyy-MM-dd HH:mm:ss
)
