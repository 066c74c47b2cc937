/*
 * Decodes the bitmap file at resultPath, giving null when BitmapFactory cannot decode it.
 */
package com.bravebex.dzfpsgj.module.picture

import android.graphics.BitmapFactory

class DecodeResultCoroutine(private val resultPath: String) {

    fun decode() = BitmapFactory.decodeFile(resultPath)
}
