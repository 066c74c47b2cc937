/*
 * Rewrites each outgoing request's address from a routing table that is re-read and parsed on
 * every request, so a change to the property applies from the next call.
 */
package com.bravebex.dzfpsgj.data.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求实际发往的地址。代码里写的地址（百度 OCR、配置与统计服务器）保持不变，由这一项设置决定请求真正发往哪里：
 * 系统属性 [PROPERTY]，格式为 `主机[:端口]=http://地址:端口`，逗号分隔；`*` 匹配其余所有主机。
 * 未设置时使用 [DEFAULT]，即 stubs/ 中两个替身服务的默认端口。
 * 加在应用创建的每个 OkHttpClient 上。
 */
object AddressSetting : Interceptor {
    const val PROPERTY = "app.standins"
    const val DEFAULT = "aip.baidubce.com=http://127.0.0.1:8801,*=http://127.0.0.1:8802"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        // Entries without '=' are dropped, and a later duplicate key overrides an earlier one.
        val routes = (System.getProperty(PROPERTY) ?: DEFAULT).split(',')
            .map { it.trim().split('=', limit = 2) }
            .filter { it.size == 2 }
            .associate { it[0].trim() to it[1].trim() }
        // An exact host:port key wins over a bare host, which wins over "*". A malformed target
        // makes toHttpUrl throw. Only the scheme, host and port are replaced; the path and query
        // are kept.
        val target = (routes["${url.host}:${url.port}"] ?: routes[url.host] ?: routes["*"])
            ?.toHttpUrl() ?: return chain.proceed(request)
        val routed = url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(routed).build())
    }
}
