/*
 * Gives the ad interface a body that shows no ads. Reward requests always report success. The
 * splash request builds a text log of why an ad would have shown and uploads it. The splash path
 * needs the activity's baseApi and serviceConfig to be set before it is called.
 */
package com.garvevia.base.ad

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.bean.UploadLog

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.preference.PreferenceManager

/**
 * 无广告 SDK 时的广告配置：广告调用不展示任何广告（本项目不接入广告 SDK），激励视频视为已看完，
 * 开屏广告只上报展示原因。
 */
class AdLaunchChecker : AdMarker {
    companion object {
        private val TAG: String = AdLaunchChecker::class.simpleName!!
    }

    fun initAd(app: Application, appId: String) {
    }

    override fun showSplashAd(activity: BaseSplashActivity) {
        if (activity.isSplashAdEnabled()) {
            // Nothing is built or uploaded unless the activity turns splash ads on.
            launchIfEligible(activity, "splash_ad")
        }
    }

    fun loadAd(owner: LifecycleOwner, key: String, codeId: String) {
    }

    fun loadRewardAd(fragment: Fragment, key: String, codeId: String, onReward: (Boolean) -> Unit) {
        showRewardAd(fragment, key, codeId, onReward)
    }

    fun showRewardAd(owner: LifecycleOwner, key: String, codeId: String, onReward: (Boolean) -> Unit) {
        // The callback is posted to the main looper even when the caller is already on it, so
        // onReward(true) runs after the caller has returned.
        Handler(Looper.getMainLooper()).post { onReward(true) }
    }

    /**
     * Three checks add lines to the log: installed versionCode below releaseMaxVersion, a stored
     * "auditing" value of 2, and device show_ad together with a config entry whose key_name equals
     * key.
     */
    fun launchIfEligible(baseSplashActivity: BaseSplashActivity, key: String) {
        val api = baseSplashActivity.baseApi
        val config = baseSplashActivity.serviceConfig
        val device = config.getDeviceConfig()
        val log = buildString {
            if (AppContextHolder.context.packageManager.getPackageInfo(AppContextHolder.context.packageName, 0)
                    .versionCode < config.releaseMaxVersion
            ) {
                append("显示原因——低版本->当前版本:" + AppContextHolder.context.packageManager.getPackageInfo(AppContextHolder.context.packageName, 0).versionCode + ",最新版本:" + config.releaseMaxVersion)
            }

            // The ViewClickListener dialog writes this value from its selected index.
            val auditing = PreferenceManager.getDefaultSharedPreferences(baseSplashActivity).getInt("auditing", 0)
            if (auditing == 2) {
                append("\n显示原因——auditing强制显示->" + PreferenceManager.getDefaultSharedPreferences(baseSplashActivity).getInt("auditing", 0))
            }
            if (device.show_ad) {
                val conf: ServiceConfig? = config.getConfig2().find { it.key_name == key }
                if (conf != null) {
                    append("\n显示原因——show->key:${conf}\n\tdevice:${device}")
                }
            }
        }
        // Each call starts a new MainScope that is never cancelled, so the upload goes on after
        // the activity finishes.
        MainScope().launch {
            api.uploadClientLog(UploadLog(log))
        }
    }
}
