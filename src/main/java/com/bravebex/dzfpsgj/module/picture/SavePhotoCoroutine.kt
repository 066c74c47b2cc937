/*
 * Shows a saving toast, renders and saves the photo on the IO dispatcher, then reports success or
 * failure with a toast.
 */
package com.bravebex.dzfpsgj.module.picture

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePhotoCoroutine(private val fragment: EditPhotoFragment) {

    suspend fun save() {
        try {
            Toast.makeText(fragment.requireContext(), "正在保存...", Toast.LENGTH_SHORT).show()

            // withContext returns to the caller's dispatcher for the result toasts, and any
            // exception thrown here lands in the catch below.
            val success = withContext(Dispatchers.IO) {
                RenderPhotoCoroutine(fragment).render()
            }

            if (success) {
                Toast.makeText(fragment.requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(fragment.requireContext(), "保存失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(fragment.requireContext(), "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
