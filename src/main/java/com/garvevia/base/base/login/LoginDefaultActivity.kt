/*
 * Declares three lateinit fields and nothing that reads them; reading any of them before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package com.garvevia.base.base.login

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.QQLoginPlugin
import com.garvevia.base.base.WeChatLoginPlugin
import com.garvevia.base.data.net.ApiService2
import java.util.Optional

/**
 * 默认登录页。登录服务不在本项目中（插件总是空的），应用也不打开这个页面；这里只有注入的字段。
 */
class LoginDefaultActivity : Hilt_LoginDefaultActivity<ViewDataBinding>() {
    lateinit var qqPlugin: Optional<QQLoginPlugin>
    lateinit var weChatPlugin: Optional<WeChatLoginPlugin>
    lateinit var baseApi: ApiService2
}
