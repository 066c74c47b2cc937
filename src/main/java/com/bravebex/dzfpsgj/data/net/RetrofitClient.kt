/*
 * Builds Retrofit instances for third-party endpoints, and all of them share one lazily created
 * OkHttpClient that carries the AddressSetting interceptor, a 10-second connect timeout and a
 * 60-second read timeout.
 */
package com.bravebex.dzfpsgj.data.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 百度 OCR 等第三方接口的 Retrofit 客户端
 */
object RetrofitClient {

    private const val BASE_URL = "https://aip.baidubce.com/"

    private val httpClient by lazy { provideHttpClient() }

    @JvmStatic
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AddressSetting)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun provideRetrofit(): Retrofit = provideRetrofit(BASE_URL)

    /**
     * Each call builds a new Retrofit, and only the OkHttpClient underneath is shared, so
     * createService returns a fresh service object every time.
     */
    private fun provideRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> createService(service: Class<T>, baseUrl: String): T = provideRetrofit(baseUrl).create(service)
}
