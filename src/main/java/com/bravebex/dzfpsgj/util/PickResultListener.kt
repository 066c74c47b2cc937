/*
 * Hands the picked list to the callback as it came; a cancel calls nothing, so callers get no
 * signal for it.
 */
package com.bravebex.dzfpsgj.util

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 将选中的媒体原样回调。
 */
class PickResultListener(
    private val mode: Int,
    private val callback: (List<LocalMedia?>?) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        callback(result)
    }

    override fun onCancel() {
    }
}
