/*
 * Waits a random 500 to 1999 ms, dismisses the loading dialog, then shows a success tip that
 * closes itself and finishes the host activity one second later.
 */
package com.garvevia.base.page

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun FeedbackActivity.showFeedbackSuccess(loading: QMUITipDialog) {
    delay(Random.nextLong(500L, 2000))
    loading.dismiss()
    QMUITipDialog.Builder(requireContext()).apply {
        setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
        setTipWord("反馈成功，感谢您的反馈")
    }.create(true).apply {
        show()
        requireView().postDelayed({
            dismiss()
            activity?.finish()
        }, 1000)
    }
}
