/*
 * Adapts a picture selector's result callback by passing the path of each selected media item to
 * the given callback.
 */
package com.bravebex.dzfpsgj.util

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 将选中的媒体转换为路径列表并回调。
 */
class PictureResultListener(
    private val mode: Int,
    private val callback: (List<String>) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    /**
     * Cancelling never invokes the callback.
     */
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Both branches send the same path list, so mode does not change the output.
        when (mode) {
            0 -> {
                callback(result.map { it.path })
            }
            else -> {
                callback(result.map { it.path })
            }
        }
    }

    private fun resetState() {
    }

    private fun clearPending() {
    }
}
