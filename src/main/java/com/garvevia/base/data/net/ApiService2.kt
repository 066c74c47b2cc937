/*
 * Declares the Retrofit suspend endpoints for remote config, activity and mapping lists, switch
 * settings, version checks, app detail, user records, campaign lookup and log upload. Paths that
 * start with a slash resolve against the Retrofit base URL, while the calls given absolute URLs
 * bypass it. Most responses come wrapped in BaseBean, and the list endpoints wrap their items in
 * RecordsBean. The three upload calls return no body. Request beans such as UploadBaseData and
 * UploadLog read their default device id from the companion's deviceIdHolder when they are
 * constructed.
 */
package com.garvevia.base.data.net

import com.garvevia.base.data.bean.Apps
import com.garvevia.base.data.bean.BaseBean
import com.garvevia.base.data.bean.ConfigActivity
import com.garvevia.base.data.bean.DeviceConfig
import com.garvevia.base.data.bean.RecordsBean
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.bean.StoreConfigBean
import com.garvevia.base.data.bean.StoreUpload
import com.garvevia.base.data.bean.UpdateInfo
import com.garvevia.base.data.bean.UploadBaseData
import com.garvevia.base.data.bean.UploadLog
import com.garvevia.base.di.SignedRequest
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService2 {

    /**
     * Exposes the DeviceIdHolder singleton through the interface, so code reads the current id as
     * ApiService2.deviceIdHolder.deviceId.
     */
    companion object {
        @JvmField
        val deviceIdHolder: DeviceIdHolder = DeviceIdHolder
    }
    /** 获取app配置 */
    @SignedRequest
    @POST("https://config-host.example/api/app/config")
    suspend fun fetchAppConfig(
        @Body req: DeviceConfig.Req
    ): BaseBean<DeviceConfig>

    /** 获取大集合活动 */
    @GET("/api/mapping/configs/list")
    suspend fun getMappingConfigs(
        @Query("activity_id") activityId: String,
    ): BaseBean<RecordsBean<StoreConfigBean>>

    /** 获取推广活动列表 */
    @GET("/api/promotion/activities/list")
    suspend fun getPromotionActivities(
        @Query("product_id") product_id: Int,
        @Query("channel_id") channel_id: Int,
    ): BaseBean<RecordsBean<ConfigActivity>>

    /**
     * 上传大集合数据
     */
    @POST("/api/data/collections/save")
    suspend fun uploadStoreData(@Body storeConfigBean: StoreUpload)

    /**
     * 获取开关配置列表
     */
    @GET("/api/switch/configs/list?page=1&size=100")
    suspend fun getSwitchConfigs(
        @Query("product_id") product_id: Int,
        @Query("channel") channel: String
    ):  BaseBean<RecordsBean<ServiceConfig>>

    /**
     * 获取应用版本与渠道 最新版本app
     */
    @GET("/api/versions?page=1&limit=10")
    suspend fun getAppVersions(
        @Query("version_code") version_code:Int? ,//当前版本号

        @Query("app_id") app_id:Int ,      //产品 ID
        @Query("channel_id") channel_id:Int ,   //渠道 ID
        @Query("status") status:Int? ,         //接口内部处理是否筛选

    ): BaseBean<RecordsBean<UpdateInfo>>

    //获取应用详情
    @GET("/api/apps/{appId}/")
    suspend fun getAppDetail(@Path("appId") appId: Int): BaseBean<Apps>

    //记录用户数据
   @POST("https://203.0.113.10:3001/api/user/data-blocks/record")
   suspend fun recordUserData(@Body uploadBaseData: UploadBaseData)

    //获取投放活动 ID
    @GET("https://203.0.113.10:3001/api/toufang/tracking/campaign-id")
    suspend fun getCampaignId(
        @Query("oaid") deviceId: String,
        @Query("channelId") channelId: Int,
        @Query("productId") productId: Int,
    ):BaseBean<JsonObject>

    //上传日志
    @POST("/api/client-logs/upload")
    suspend fun uploadClientLog(@Body uploadLog: UploadLog)
}
