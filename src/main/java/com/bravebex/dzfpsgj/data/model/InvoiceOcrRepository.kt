/*
 * Turns a user-picked invoice, either a PDF page or an image, into an Invoice record through the
 * OCR API and saves it. Each public method opens the content URI, gets an access token, encodes
 * the stream, and sends it to vatInvoice. It then copies words_result with the local path and a
 * timestamp, and inserts it through dao on the IO dispatcher. The token is cached as JSON in the
 * default SharedPreferences and reused until expireAt passes. Failures surface as
 * IllegalStateException with user-facing messages.
 */
package com.bravebex.dzfpsgj.data.model

import android.content.Context
import androidx.core.content.edit
import androidx.core.net.toUri
import com.google.gson.Gson
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.net.BaiDuOcrApi
import app.data.dao.InvoiceSuspendDao
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.preference.PreferenceManager

class InvoiceOcrRepository(
    private val baiduOcrApi: BaiDuOcrApi,
    private val context: Context,
    private val gson: Gson,
    val dao: InvoiceSuspendDao,
) {
    /**
     * 在IO线程读取流内容，内容超过8M时提示重新选择
     */
    private suspend fun readStreamToString(stream: InputStream) = withContext(Dispatchers.IO) {
        // use closes the stream once encoding finishes, before the size check below runs.
        stream.use { inputStream ->
            val buffer = inputStream.buffered()
            ImageBase64Lambda(buffer)()
        }
    }.let {
        // The limit applies to the encoded string's byte length, 8 × 1024 × 1024 = 8,388,608
        // bytes, not to the raw file, and is checked only after the whole stream has been read.
        if (it.toByteArray().size > 1024 * 1024 * 8) {//8M
            throw IllegalStateException("选择的文件过大，请重新选择")
        }
        it
    }

    private suspend fun getAccessToken(): String {
        // A missing or unparsable cached value becomes null and leads to a fresh fetch.
        val localToken = try {
            gson.fromJson(
                PreferenceManager.getDefaultSharedPreferences(context).getString("dbToken", null),
                OcrModel.BdAccessToken::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return if (localToken?.access_token?.isEmpty() == false && localToken.expireAt > System.currentTimeMillis()) localToken.access_token
        else {
            val newToken = baiduOcrApi.fetchToken()
            val accessToken = newToken.get("access_token")?.asString
            val expiresIn = newToken.get("expires_in")?.asInt
            if (accessToken == null || expiresIn == null) {
                val errCode = newToken.get("error").asString
                val errMsg = newToken.get("error_description").asString
                throw IllegalStateException("获取token出错，错误码:$errCode -> $errMsg")
            } else {
                val best = OcrModel.BdAccessToken(
                    accessToken,
                    System.currentTimeMillis() + expiresIn * 1000L
                )
                PreferenceManager.getDefaultSharedPreferences(context).edit { putString("dbToken", gson.toJson(best)) }
                best.access_token
            }
        }
    }


    /**
     * 识别pdf发票，并保存到数据库
     */
    suspend fun recognizePdfInvoice(uri: String, type: Int): Invoice {
        // A null stream from the resolver and a response without words_result both end in the same
        // exception.
        val invoice = context.contentResolver.openInputStream(uri.toUri())?.use { stream ->
            val token = getAccessToken()
            val pdfB64 = readStreamToString(stream)
            baiduOcrApi.vatInvoice(
                accessToken = token,
                pdf_file = pdfB64,
                pdf_file_num = type,
            )
        }?.words_result ?: throw IllegalStateException("识别失败，请更换pdf文件再试")
        // type serves both as the page number sent to the API and as the pdfPage stored on the
        // record.
        val result = invoice.copy(
            localPath = uri,
            updateTime = System.currentTimeMillis(),
            pdfPage = type
        )
        withContext(Dispatchers.IO) {
            dao.addInvoice(result)
        }
        return result
    }


    /**
     * 识别图片发票，并保存到数据库
     */
    suspend fun recognizeImageInvoice(uri: String): Invoice {
        val resultWords = context.contentResolver.openInputStream(uri.toUri())?.use { stream ->
            val token = getAccessToken()
            val pdfB64 = readStreamToString(stream)
            baiduOcrApi.vatInvoice(
                accessToken = token,
                image = pdfB64,
            )
        }?.words_result ?: throw IllegalStateException("识别失败，请换张图片再试")
        // Unlike the PDF path, pdfPage keeps whatever value words_result carried.
        val invoice = resultWords.copy(
            localPath = uri,
            updateTime = System.currentTimeMillis()
        )
        withContext(Dispatchers.IO) {
            dao.addInvoice(invoice)
        }
        return invoice
    }
}
