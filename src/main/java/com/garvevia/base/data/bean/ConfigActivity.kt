package com.garvevia.base.data.bean

/**
 * 推广活动
 */
class ConfigActivity
