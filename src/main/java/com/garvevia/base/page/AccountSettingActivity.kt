/*
 * Account settings screen that holds only two lateinit Optional fields for the QQ and WeChat login
 * plugins and adds no behaviour of its own.
 */
package com.garvevia.base.page

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.QQLoginPlugin
import com.garvevia.base.base.WeChatLoginPlugin
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional

/**
 * 账号设置；登录服务不在本项目中，应用里没有打开它的入口，注入的登录插件总是空的 Optional
 */
@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity<ViewDataBinding>() {
    /**
     * Being lateinit, reading either field before it is assigned throws.
     */
    lateinit var firstOptionalBinding: Optional<QQLoginPlugin>
    lateinit var secondOptionalBinding: Optional<WeChatLoginPlugin>
}
