/*
 * Converts the image at imagePath to a scaled Base64 string with the view model's context, passing
 * a 1920 by 1080 maximum.
 */
package com.bravebex.dzfpsgj.module.picture

import com.bravebex.dzfpsgj.util.ImageConverter

class LoadScaledBitmapCoroutine(private val viewModel: EditPhotoViewModel, private val imagePath: String) {

    fun load() = run {
        val maxWidth = 1920
        val maxHeight = 1080
        ImageConverter.toBase64Scaled(viewModel.context, maxWidth, imagePath, maxHeight)
    }
}
