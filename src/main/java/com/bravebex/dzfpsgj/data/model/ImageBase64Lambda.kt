/*
 * Wraps an input stream so that invoking the object returns its remaining bytes encoded as
 * standard Base64.
 */
package com.bravebex.dzfpsgj.data.model

import java.io.InputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * 读取整个图片流并返回其Base64编码，不关闭流
 */
class ImageBase64Lambda(private val image: InputStream) {
    @OptIn(ExperimentalEncodingApi::class)
    operator fun invoke(): String {
        // Loads all remaining bytes into memory at once and leaves the stream at its end.
        val byteArray = image.readBytes()
        return Base64.Default.encode(byteArray)
    }
}
