/*
 * Feeds OkHttp's logging interceptor: each message becomes one debug-level entry tagged
 * HttpLogger, and with debuggable false every message is dropped.
 */
package com.garvevia.base.di

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 把 HTTP 日志写入 Logcat（仅在可调试时）
 */
class HttpLogger(private val debuggable: Boolean) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (debuggable) Log.d("HttpLogger", message)
    }
}
