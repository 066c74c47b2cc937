package com.garvevia.base.base

import com.qmuiteam.qmui.widget.dialog.c0_2
import com.qmuiteam.qmui.widget.dialog.d0_2
import kotlinx.coroutines.delay

suspend fun BaseFragment.dismissDialogAction(
    block: suspend d0_2.() -> Unit,
    dialog: d0_2
) {
    try {
        dialog.block()
    } catch (e: Exception) {
        e.printStackTrace()
        val td = c0_2(requireContext()).apply {
            b = 3
            c_3 = if (e is IllegalStateException) e.message else "出错啦，请稍候重试"
        }.a(true)
        td.show()
        delay(2000)
        td.dismiss()
    } finally {
        dialog.dismiss()
    }
}
