/*
 * Performs a deferred action chosen by type: 0 sets the view's layout width to 360 dp, and any
 * other value does nothing.
 */
package com.garvevia.base.base

import android.view.View
import app.ui.dpToPx

/**
 * 辅助类，用于在视图上运行一个通过 `view.post` 投递的操作
 */
class ViewRunnable(val type: Int, val view: View) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // 限制弹窗宽度
                val lp = view.layoutParams
                lp.width = dpToPx(360)
                view.layoutParams = lp
            }
            else -> Unit
        }
    }

}
