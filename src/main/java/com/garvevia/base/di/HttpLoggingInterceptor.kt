package com.garvevia.base.di

import java.io.EOFException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 记录 HTTP 请求与响应的拦截器（[level] 决定记录多少内容）
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    enum class Level {
        /** 不记录 */
        NONE,

        /** 请求行与响应行 */
        BASIC,

        /** 另加请求头与响应头 */
        HEADERS,

        /** 另加请求体与响应体 */
        BODY,
    }

    fun interface Logger {
        fun log(message: String)
    }

    @Volatile
    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = this.level
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        val logHeaders = level == Level.HEADERS || level == Level.BODY
        val logBody = level == Level.BODY
        val requestBody = request.body
        logger.log("--> ${request.method} ${request.url}" + (requestBody?.let { " (${it.contentLength()}-byte body)" } ?: ""))
        if (logHeaders) {
            request.headers.forEach { (name, value) -> logger.log("$name: $value") }
            if (logBody && requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                logger.log(if (buffer.isProbablyUtf8()) buffer.readUtf8() else "(binary ${buffer.size}-byte body omitted)")
            }
            logger.log("--> END ${request.method}")
        }

        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logger.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (logHeaders) {
            response.headers.forEach { (name, value) -> logger.log("$name: $value") }
            val source = response.body?.source()
            if (logBody && source != null) {
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                logger.log(if (buffer.isProbablyUtf8()) buffer.readUtf8() else "(binary ${buffer.size}-byte body omitted)")
            }
            logger.log("<-- END HTTP")
        }
        return response
    }

    /** 前 16 个码点中没有控制字符时视为文本 */
    private fun Buffer.isProbablyUtf8(): Boolean {
        try {
            val prefix = Buffer()
            copyTo(prefix, 0, size.coerceAtMost(64))
            repeat(16) {
                if (prefix.exhausted()) return true
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }
}
