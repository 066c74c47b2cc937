/*
 * Computes both URLs once, when the companion is first loaded. The agreement URL combines the OU
 * from the saved apps JSON with the app name. The privacy URL is copied from PrivacyListFragment.
 */
package com.garvevia.base.base

import androidx.databinding.ViewDataBinding
import appcontext.AppContextHolder
import com.garvevia.base.data.bean.Apps
import com.garvevia.base.page.PrivacyListFragment
import com.google.gson.Gson
import app.resources.StringRes
import android.preference.PreferenceManager

/**
 * 提供用户协议与隐私声明地址的基础页面
 */
abstract class BaseBindingPage<VB : ViewDataBinding> : BindingFragment<VB>() {
    companion object {
        @JvmField
        val userAgreementUrl: String = run {
            // 读取保存的 apps 配置中的 OU，读取失败时使用 2
            val ou = runCatching {
                Gson().fromJson(
                    PreferenceManager.getDefaultSharedPreferences(AppContextHolder.get()).getString("apps", null),
                    Apps::class.java
                ).ou
            }.getOrNull() ?: 2
            "http://203.0.113.10/user-agreement.html?OU=" + ou +
                "&productName=" + AppContextHolder.get().getString(StringRes.app_name)
        }

        @JvmField
        val privacyUrl: String = PrivacyListFragment.privacyPolicyUrl
    }
}
