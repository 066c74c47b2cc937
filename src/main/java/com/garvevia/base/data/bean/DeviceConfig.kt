/*
 * Holds a device's ad, audit and blacklist flags, defaulting to audited and blacklisted with ads
 * off; Req carries the device's identifying fields.
 */
package com.garvevia.base.data.bean

import com.garvevia.base.data.net.DeviceIdHolder
import appcontext.AppContextHolder

data class DeviceConfig(
    var show_ad: Boolean = false,
    val is_audit: Boolean = true,
    var is_blacklisted: Boolean = true,
    val blacklist_reason: String = "默认",
    val blacklist_match_type: String = "",
    val is_organic: Boolean = false,
    val block_reason: String = "",
    val audit_status: Int = 1,
) {
    /**
     * Defaults are evaluated at construction, so DeviceIdHolder and AppContextHolder must be ready
     * first.
     */
    data class Req(
        val deviceId: String = DeviceIdHolder.deviceId,
        val productId: Int = 269,
        val channelId: Int = AppContextHolder.get().channelId,
        val versionCode: Int = AppContextHolder.context.packageManager.getPackageInfo(
            AppContextHolder.context.packageName, 0
        ).versionCode
    )
}
