package com.garvevia.base.util

import com.bravebex.dzfpsgj.data.net.RetrofitClient

/**
 * 创建百度 AI 开放平台（https://aip.baidubce.com/）的接口实例
 */
inline fun <reified T> createService(): T = RetrofitClient.createService(T::class.java, "https://aip.baidubce.com/")
