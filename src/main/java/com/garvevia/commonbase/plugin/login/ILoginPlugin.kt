/*
 * Login plugin interface holding only the LoginType enum of providers.
 */
package com.garvevia.commonbase.plugin.login

/**
 * 第三方登录插件（QQ、微信）；登录服务不在本项目中
 */
interface ILoginPlugin {
    enum class LoginType { QQ, WECHAT }
}
