/*
 * Runs block on a shown tip dialog and always dismisses it. On an exception it shows a failure tip
 * for two seconds, with the exception message only for IllegalStateException.
 */
package com.garvevia.base.base

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

suspend fun BaseFragment.dismissDialogAction(
    block: suspend QMUITipDialog.() -> Unit,
    dialog: QMUITipDialog
) {
    try {
        dialog.block()
    } catch (e: Exception) {
        e.printStackTrace()
        val td = QMUITipDialog.Builder(requireContext()).apply {
            setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
            setTipWord(if (e is IllegalStateException) e.message else "出错啦，请稍候重试")
        }.create(true)
        td.show()
        // The original dialog stays up during this delay, since finally runs afterwards.
        delay(2000)
        td.dismiss()
    } finally {
        dialog.dismiss()
    }
}
