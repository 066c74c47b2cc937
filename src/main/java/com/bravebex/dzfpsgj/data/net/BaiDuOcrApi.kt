package com.bravebex.dzfpsgj.data.net

import com.bravebex.dzfpsgj.data.model.bean.InvoiceResult
import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 百度 OCR 增值税发票识别。由注入的 Retrofit 创建（其基础地址是配置服务器），故使用百度的完整地址。
 */
interface BaiDuOcrApi {

    /** 获取 access_token：成功时含 access_token、expires_in，失败时含 error、error_description */
    @POST("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
    suspend fun fetchToken(): JsonObject

    /** 增值税发票识别：image 为图片的 Base64，或 pdf_file 为 PDF 的 Base64 加页码 pdf_file_num */
    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/vat_invoice")
    suspend fun vatInvoice(
        @Query("access_token") accessToken: String,
        @Field("image") image: String? = null,
        @Field("pdf_file") pdf_file: String? = null,
        @Field("pdf_file_num") pdf_file_num: Int? = null,
    ): InvoiceResult
}
