package com.bravebex.dzfpsgj.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File

object ImageConverter {
   fun toBase64Scaled(
      context: Context,
      maxWidth: Int,
      imagePath: String,
      maxHeight: Int,
   ): String? {
      try {

         val isUri = imagePath.startsWith("content://")
         val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }

         // A content URI is opened twice because the size-only pass uses up its stream.
         if (!isUri) {
            val file = File(imagePath)
            if (!file.exists()) return null
            BitmapFactory.decodeFile(imagePath, options)
         } else {
            // decodeStream 需要 InputStream
            context.contentResolver.openInputStream(Uri.parse(imagePath))?.use { input ->
               BitmapFactory.decodeStream(input, null, options)
            }
         }

         // 2) 计算采样率
         if (options.outWidth <= 0 || options.outHeight <= 0) return null
         var sampleSize = 1
         // Doubles until both sides fit: a 4000x3000 image with 1024x1024 limits goes 1, 2, 4,
         // giving about 1000x750.
         while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2
         }
         val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }

         // 3) 真正解码成 Bitmap
         var bitmap = if (!isUri) {
            BitmapFactory.decodeFile(imagePath, decodeOptions)
         } else {
            context.contentResolver.openInputStream(Uri.parse(imagePath))?.use { input ->
               BitmapFactory.decodeStream(input, null, decodeOptions)
            }
         } ?: return null


         // 4) 转 Base64（JPEG 85%）
         val base64 = try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)

            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
         } catch (e: Exception) {
            null
         }

         // Runs whether or not compression succeeded, so the bitmap is freed even when the inner
         // catch yields null.
         bitmap.recycle()

         return base64
      } catch (e: Exception) {
         return null
      }
   }
}
