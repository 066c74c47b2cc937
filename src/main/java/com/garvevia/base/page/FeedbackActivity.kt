/*
 * Feedback screen. It binds its view model to the layout. On each submit tap it shows a loading
 * tip and hands that tip to showFeedbackSuccess in a coroutine.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.databinding.ActivityFeedbackBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 意见反馈
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {
    val viewModel by viewModels<FeedbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's expressions read the view model through this variable, so it is set before
        // any interaction.
        binding.vm = viewModel
        binding.submit.setOnClickListener {
            // create(false) makes the tip non-cancelable, so the user cannot dismiss it while
            // submitting.
            val loading = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create(false)
            loading.show()
            // The view lifecycle scope cancels the coroutine when the view is destroyed, so it
            // never touches a dead view.
            viewLifecycleOwner.lifecycleScope.launch { showFeedbackSuccess(loading) }
        }
    }
}
