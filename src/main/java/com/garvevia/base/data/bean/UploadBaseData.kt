package com.garvevia.base.data.bean

import com.garvevia.base.data.net.ApiService2
import appcontext.AppContextHolder
import android.preference.PreferenceManager

/**
 * 上传的基础数据
 */
data class UploadBaseData(
    val is_blacklist:Int= if(PreferenceManager.getDefaultSharedPreferences( AppContextHolder.get()).getBoolean("userAuditing", false)) 1 else 0 ,//是否封禁
    val device_id:String = ApiService2.deviceIdHolder.deviceId,//设备号
    val app_id:Int = 269,//游戏ID
    val channel_id:Int = AppContextHolder.get().channelId,//渠道ID
    val app_version:String=  AppContextHolder.get().packageManager.getPackageInfo( AppContextHolder.get().packageName, 0).versionName ?: "",  // 版本号
)
