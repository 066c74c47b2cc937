package com.garvevia.base.data.bean

/**
 * 上传的大集合数据
 */
class StoreUpload
