/*
 * Caches three server configs in the default SharedPreferences: the device config and switch list
 * as Gson JSON, and the highest release version as an int. refresh runs each fetch in its own
 * runCatching, so a failed call keeps the earlier stored value and does not stop the others. The
 * instance counts as refreshed even if all three fail. Readers never touch the network.
 */
package com.garvevia.base.config

import android.content.Context
import androidx.core.content.edit
import appcontext.AppContextHolder
import com.garvevia.base.data.bean.DeviceConfig
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.net.ApiService2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import android.preference.PreferenceManager

/**
 * 服务器下发的配置：设备配置、开关配置与最新发布版本。刷新后存入 SharedPreferences，读取时从中取出。
 */
class ConfigRepository(private val api: ApiService2, private val context: Context) {

    companion object {
        private const val PRODUCT_ID = 269
        private const val KEY_DEVICE_CONFIG = "device_config"
        private const val KEY_SWITCH_CONFIGS = "switch_configs"
        private const val KEY_RELEASE_MAX_VERSION = "release_max_version"
    }

    private val gson = Gson()

    /**
     * Kept per instance and in memory only, so a new instance or a new process refreshes again
     * without force.
     */
    private var refreshed = false

    /** 最新发布的版本号 */
    val releaseMaxVersion: Int
        get() = PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_RELEASE_MAX_VERSION, 0)

    /** 开关配置列表 */
    fun getConfig2(): List<ServiceConfig> =
        read(KEY_SWITCH_CONFIGS, object : TypeToken<List<ServiceConfig>>() {}.type) ?: emptyList()

    /** 设备配置 */
    fun getDeviceConfig(): DeviceConfig = read(KEY_DEVICE_CONFIG, DeviceConfig::class.java) ?: DeviceConfig()

    /**
     * 是否展示 [key] 对应的广告：auditing 为 2 时强制展示；否则该开关须在投放中，
     * 且当前版本低于最新发布版本或设备配置允许展示广告
     */
    fun shouldShowAd(key: String): Boolean {
        // An "auditing" value of 2 in the same preferences overrides every other check; nothing
        // here writes that key.
        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("auditing", 0) == 2) return true
        val config = getConfig2().find { it.key_name == key } ?: return false
        if (!config.is_delivery) return false
        // For example, installed version 10 with release 12 shows the ad whatever show_ad says; at
        // 12 or above, only show_ad decides.
        return versionCode() < releaseMaxVersion || getDeviceConfig().show_ad
    }

    /**
     * 从服务器刷新配置；[force] 为 false 时本次运行已刷新过则跳过
     */
    suspend fun refresh(force: Boolean) {
        if (refreshed && !force) return
        val app = AppContextHolder.get()
        runCatching { api.fetchAppConfig(DeviceConfig.Req()).data }
            .onSuccess { save(KEY_DEVICE_CONFIG, it) }
        runCatching { api.getSwitchConfigs(PRODUCT_ID, app.channel).data.records }
            .onSuccess { save(KEY_SWITCH_CONFIGS, it) }
        runCatching {
            // An empty record list stores 0, after which the version test is false for any
            // non-negative version code.
            api.getAppVersions(versionCode(), PRODUCT_ID, app.channelId, null).data.records
                .maxOfOrNull { it.version_code } ?: 0
        }.onSuccess { PreferenceManager.getDefaultSharedPreferences(context).edit { putInt(KEY_RELEASE_MAX_VERSION, it) } }
        refreshed = true
    }

    @Suppress("DEPRECATION")
    private fun versionCode(): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    private fun save(key: String, value: Any) {
        PreferenceManager.getDefaultSharedPreferences(context).edit { putString(key, gson.toJson(value)) }
    }

    /**
     * A missing key, or JSON that no longer parses as the type, gives null, so the getters fall
     * back to an empty list or a default DeviceConfig.
     */
    private fun <T> read(key: String, type: Type): T? = try {
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)?.let { gson.fromJson<T>(it, type) }
    } catch (e: Exception) {
        null
    }
}
