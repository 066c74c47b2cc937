package com.garvevia.base.base

/**
 * 微信登录插件；登录服务不在本项目中，应用注入的总是空的 Optional
 */
interface WeChatLoginPlugin
