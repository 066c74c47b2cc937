package com.garvevia.base.data.bean

/**
 * 大集合活动配置
 */
class StoreConfigBean
