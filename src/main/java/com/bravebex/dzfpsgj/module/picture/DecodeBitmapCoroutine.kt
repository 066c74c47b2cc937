/*
 * Decodes the image at imagePath into a Bitmap. A content URI is read through the view model's
 * content resolver, and any other path is decoded straight from the file.
 */
package com.bravebex.dzfpsgj.module.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

class DecodeBitmapCoroutine(
    private val viewModel: EditPhotoViewModel,
    private val imagePath: String,
    private val isContentUri: Boolean
) {

    fun decode(): Bitmap? {
        return if (isContentUri) {
            val uri = Uri.parse(imagePath)
            // A null stream gives a null bitmap, and use closes the stream after decoding.
            viewModel.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } else {
            BitmapFactory.decodeFile(imagePath)
        }
    }
}
