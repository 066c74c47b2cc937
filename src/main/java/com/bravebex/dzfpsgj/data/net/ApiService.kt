package com.bravebex.dzfpsgj.data.net

import com.bravebex.dzfpsgj.data.model.bean.AccessToken
import com.bravebex.dzfpsgj.data.model.bean.BankCardResponse
import com.bravebex.dzfpsgj.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzfpsgj.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzfpsgj.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzfpsgj.data.model.bean.IdCardResponse
import com.bravebex.dzfpsgj.data.model.bean.PassportResponse
import com.bravebex.dzfpsgj.data.model.bean.SegmentResponse
import com.bravebex.dzfpsgj.data.model.bean.SocialSecurityCardResponse
import com.bravebex.dzfpsgj.data.model.bean.VehicleLicenseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 百度 AI 开放平台接口（https://aip.baidubce.com/）。
 * access_token 放在 URL 参数中，其余参数以 application/x-www-form-urlencoded 提交，值为 null 的参数不提交。
 */
interface ApiService {

    /** 获取 access_token */
    @POST("oauth/2.0/token")
    suspend fun getAccessToken(
        @Query("grant_type") grantType: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
    ): AccessToken

    /** 身份证识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard")
    suspend fun recognizeIdCard(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("id_card_side") id_card_side: String,
        @Field("detect_ps") detect_ps: String?,
        @Field("detect_risk") detect_risk: String?,
        @Field("detect_quality") detect_quality: String?,
        @Field("detect_photo") detect_photo: String?,
        @Field("detect_card") detect_card: String?,
        @Field("detect_direction") detect_direction: String?,
        @Field("detect_screenshot") detect_screenshot: String?,
    ): IdCardResponse

    /** 银行卡识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    suspend fun recognizeBankCard(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("location") location: String?,
        @Field("detect_quality") detect_quality: String?,
    ): BankCardResponse

    /** 户口本识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/household_register")
    suspend fun recognizeHouseholdRegister(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("household_register_side") household_register_side: String?,
    ): HouseholdRegisterResponse

    /** 驾驶证识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/driving_license")
    suspend fun recognizeDrivingLicense(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("detect_direction") detect_direction: String?,
        @Field("driving_license_side") driving_license_side: String?,
        @Field("unified_valid_period") unified_valid_period: String?,
        @Field("quality_warn") quality_warn: String?,
        @Field("risk_warn") risk_warn: String?,
    ): DrivingLicenseResponse

    /** 行驶证识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vehicle_license")
    suspend fun recognizeVehicleLicense(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("detect_direction") detect_direction: String?,
        @Field("vehicle_license_side") vehicle_license_side: String?,
        @Field("unified") unified: String?,
        @Field("quality_warn") quality_warn: String?,
        @Field("risk_warn") risk_warn: String?,
    ): VehicleLicenseResponse

    /** 护照识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/passport")
    suspend fun recognizePassport(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
    ): PassportResponse

    /** 社保卡识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/social_security_card")
    suspend fun recognizeSocialSecurityCard(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
    ): SocialSecurityCardResponse

    /** 港澳台通行证识别 */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/hk_macau_taiwan_exitentrypermit")
    suspend fun recognizeExitEntryPermit(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("url") url: String?,
        @Field("pdf_file") pdf_file: String?,
        @Field("pdf_file_num") pdf_file_num: String?,
        @Field("exitentrypermit_type") exitentrypermit_type: String,
        @Field("probability") probability: String?,
        @Field("location") location: String?,
    ): ExitEntryPermitResponse

    /** 人像分割：返回前景（背景透明）的 PNG 图片 */
    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/body_seg")
    suspend fun segmentImage(
        @Query("access_token") accessToken: String,
        @Field("image") image: String?,
        @Field("type") type: String?,
    ): SegmentResponse
}
