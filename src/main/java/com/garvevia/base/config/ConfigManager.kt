package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.ApiService2

/**
 * 应用配置管理
 */
class ConfigManager(val api: ApiService2, val context: Context)
