/*
 * Saves an HTTP response body as an image under Pictures/idphoto_arl, either directly as a file or
 * through MediaStore so it appears in the gallery. The file variant returns a file URI, or null on
 * error. The gallery variant inserts a pending row, streams the bytes into it, then clears the
 * pending flag; if either step fails it deletes the row and rethrows.
 */
package com.bravebex.dzfpsgj.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import okhttp3.ResponseBody

object ImageFileWriter {

   fun saveImageToFile(body: ResponseBody, fileName: String, extension: String): Uri? {

      val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/idphoto_arl")
      rootDir.mkdirs()

      // 拼接带扩展名的文件名
      val fileFullName = "$fileName.$extension"
      val file = File(rootDir, fileFullName)

      try {
         val inputStream = body.byteStream()
         // FileOutputStream truncates, so an existing file with the same name is overwritten.
         FileOutputStream(file).use { output ->
            inputStream.copyTo(output)
         }
         return Uri.fromFile(file)
      } catch (e: Exception) {
         e.printStackTrace()
         return null
      }

   }


   /**
    * 将网络返回的图片保存到系统相册
    *
    * @param context   上下文
    * @param body      ResponseBody
    * @param fileName  不带扩展名
    * @param extension 可传入 "jpg" 或 "png"
    */
   fun saveImageToGallery(context: Context, body: ResponseBody, fileName: String, extension: String): Uri? {
      // Unknown extensions fall back to JPEG, but the display name still keeps the given
      // extension.
      val mimeType = when (extension.lowercase(Locale.ROOT)) {
         "png" -> "image/png"
         "gif" -> "image/gif"
         "webp" -> "image/webp"
         else -> "image/jpeg"
      }

      val contentValues = ContentValues().apply {
         put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.$extension")
         put(MediaStore.Images.Media.MIME_TYPE, mimeType)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/idphoto_arl")
            // On Android 10 and later the entry stays hidden from other apps until IS_PENDING is
            // reset to 0 below.
            put(MediaStore.Images.Media.IS_PENDING, 1)
         }
      }

      val resolver = context.contentResolver
      val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null

      try {
         resolver.openOutputStream(imageUri)?.use { output ->
            body.byteStream().copyTo(output)
         }
      } catch (e: Exception) {
         resolver.delete(imageUri, null, null) // 若失败清理记录
         throw e
      }

      try {
         // 将 IS_PENDING 改回去后才算完成
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Cleared so that the update changes only the pending flag.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(imageUri, contentValues, null, null)
         }

      } catch (e: Exception) {
         resolver.delete(imageUri, null, null) // 若失败清理记录
         throw e
      }
      return imageUri
   }


}
