package com.garvevia.base.page

import com.qmuiteam.qmui.widget.dialog.c0_2
import com.qmuiteam.qmui.widget.dialog.d0_2
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun FeedbackActivity.showFeedbackSuccess(loading: d0_2) {
    delay(Random.nextLong(500L, 2000))
    loading.dismiss()
    c0_2(requireContext()).apply {
        b = 2
        c_3 = "反馈成功，感谢您的反馈"
    }.a(true).apply {
        show()
        requireView().postDelayed({
            dismiss()
            finish()
        }, 1000)
    }
}
