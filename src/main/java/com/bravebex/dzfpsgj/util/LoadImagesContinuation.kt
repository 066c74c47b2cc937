/*
 * Copies each image path in the receiver list into a "pictures" folder under the app's files
 * directory as a JPEG, and returns the absolute paths of the copies that were written. The path
 * may be a content URI or a file path. Each source is decoded into a Bitmap, compressed at quality
 * 95, checked for a non-empty result and then released. A source in a directory whose path
 * contains "cache" is deleted afterwards. Failed items are logged or skipped, so the result can be
 * shorter than the input.
 */
package com.bravebex.dzfpsgj.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream

/**
 * 将图片另存为 JPEG 到应用私有目录 pictures 下，返回保存后的文件路径
 */
suspend fun List<String>.loadImages(context: Context): List<String> {

    // 持久化图片目录
    val picturesDir = File(context.filesDir, "pictures")

    // 确保目录存在
    if (!picturesDir.exists()) {
        // If the folder cannot be created or is not writable, nothing is processed and an empty
        // list is returned, even for a non-empty input.
        val created = picturesDir.mkdirs()
        if (!created) {
            return emptyList()
        }
    }
    if (!picturesDir.canWrite()) {
        return emptyList()
    }

    val result = ArrayList<String>()

    for ((index, imagePath) in this.withIndex()) {
        try {

            // 加载Bitmap
            val bitmap: Bitmap? = try {
                when {
                    imagePath.startsWith("content://") -> {
                        context.contentResolver.openInputStream(Uri.parse(imagePath))?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    }
                    else -> {
                        val file = File(imagePath)
                        if (file.exists()) {
                            // 直接加载原图
                            BitmapFactory.decodeFile(imagePath)
                        } else {
                            null
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }

            if (bitmap != null) {

                // 保存逻辑
                try {
                    // 生成文件名
                    val fileName = "idcard_${System.currentTimeMillis()}_${index}.jpg"
                    // The index suffix keeps names distinct when two images are saved in the same
                    // millisecond, e.g. idcard_<time>_0.jpg and idcard_<time>_1.jpg.
                    val targetFile = File(picturesDir, fileName)

                    // 显式保存Bitmap → 文件
                    FileOutputStream(targetFile).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
                        outputStream.flush()
                    }

                    // 验证文件确实生成
                    if (targetFile.exists() && targetFile.length() > 0) {
                        // Only non-empty files are returned, and they keep the input order.
                        result.add(targetFile.absolutePath)
                    } else {
                        Log.e("ImageHelper", "\u274c \u6587\u4ef6\u4fdd\u5b58\u5931\u8d25\u6216\u5927\u5c0f\u4e3a0")
                    }

                    // 释放Bitmap
                    bitmap.recycle()

                    // 移除缓存目录中的临时源文件（仅非 content:// 路径）
                    if (!imagePath.startsWith("content://") && targetFile.exists() && targetFile.length() > 0) {
                        File(imagePath).takeIf {
                            // Only files whose parent directory path contains "cache" are deleted,
                            // and only after their converted copy was saved; sources elsewhere stay in
                            // place.
                            it.exists() && (it.parent?.contains("cache") == true)
                        }?.also {
                            it.delete()
                        }
                    }

                } catch (e: Exception) {
                }

            } else {
                Log.e("ImageHelper", "\u274c \u65e0\u6cd5\u52a0\u8f7d\u56fe\u7247")
            }

        } catch (e: Exception) {
        }
    }
    return result
}
