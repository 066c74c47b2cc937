/*
 * Reads ROM facts once. ensureLoaded fetches the MIUI version through the hidden SystemProperties
 * class plus the build display string, and isFlyme calls it before checking.
 */
package statusbar

import android.annotation.SuppressLint
import android.os.Build
import java.util.function.Supplier

/**
 * 设备 ROM 信息（MIUI 版本、Flyme 版本），状态栏适配用
 */
object RomInfo {
    /** MIUI 版本名，如 "v9"；非 MIUI 为 null */
    var romVersionName: String? = null

    /** 系统显示版本，Flyme 上形如 "Flyme 6.3.0" */
    var displayVersion: String? = null

    private var loaded = false

    @SuppressLint("PrivateApi")
    fun ensureLoaded() {
        if (loaded) return
        // Set before reading, so a failed reflection call is never retried.
        loaded = true
        romVersionName = try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, "ro.miui.ui.version.name") as String?
        } catch (e: Exception) {
            // Any reflection failure or empty value leaves null; for example, "V12" becomes "v12".
            null
        }?.takeIf { it.isNotEmpty() }?.lowercase()
        displayVersion = Build.DISPLAY
    }

    val isFlyme = Supplier {
        ensureLoaded()
        displayVersion?.lowercase()?.contains("flyme") == true
    }

    /** 不支持半透明状态栏的机型 */
    val limitsTranslucentBars = Supplier {
        // Checks only the device model, so it needs no loaded ROM data.
        Build.MODEL.contains("ZUK Z1") || Build.MODEL.contains("ZTE C2016")
    }

    fun supportsLightStatusBar(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
