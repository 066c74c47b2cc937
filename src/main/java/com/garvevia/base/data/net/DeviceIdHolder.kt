/*
 * Holds a device id taken from the OAID lookup or a fallback id, and lets suspend callers wait
 * until that id is non-empty.
 */
package com.garvevia.base.data.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import appcontext.AppContextHolder

object DeviceIdHolder {
    var deviceId = AppContextHolder.oaid( AppContextHolder.get()) ?:  AppContextHolder.fallbackId()

    /**
     * Polls on the IO dispatcher, re-reading the id every 20 ms, and returns 未知 if it is still
     * empty after five seconds.
     */
    suspend fun fetchDeviceId(): String {
        return withTimeoutOrNull(5000) { // 设置最大等待时间 5000 毫秒
            withContext(Dispatchers.IO) {
                while (isActive) { // 检查协程是否被取消
                    if (deviceId.isNotEmpty()) break // 如果设备 ID 非空，退出循环
                    delay(20) // 每 20 毫秒轮询一次
                    deviceId =  AppContextHolder.oaid( AppContextHolder.get()) ?:  AppContextHolder.fallbackId()
                }
                deviceId // 返回设备 ID
            }
        } ?: "未知" // 如果超时，返回默认字符串
    }
}
