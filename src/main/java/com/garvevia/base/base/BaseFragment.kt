/*
 * Base fragment with a loading-dialog helper and toolbar setup. showTipAndRun ties the action's
 * job to a loading dialog. Cancelling the dialog cancels the job, and the dialog closes when the
 * action returns. onViewCreated installs any toolbar it finds as the support action bar and routes
 * navigation clicks to ViewClickListener(1, activity).
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.bravebex.dzfpsgj.module.agecalc.AgeCalcInputActivity
import app.resources.ViewIds
import app.ui.findToolbarChild
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {

    /**
     * 显示加载提示并执行 action，取消对话框时取消该任务
     */
    fun showTipAndRun(tipWord: String, action: suspend CoroutineScope.() -> Unit) {
        val builder = QMUITipDialog.Builder(requireContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(tipWord)
        val dialog = builder.create(false)
        dialog.show()
        // The job runs on the dialog's own lifecycle scope, so it is bound to the dialog rather
        // than to the fragment.
        val job = dialog.lifecycleScope.launch {
            action()
            // Reached only when action returns normally; if action throws or is cancelled, this
            // dismiss is skipped.
            dialog.dismiss()
        }
        dialog.setOnCancelListener { job.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewIds.toolbar lookup runs first, and findToolbarChild is only used when no view
        // has that id.
        val toolbar = view.findViewById<Toolbar?>(ViewIds.toolbar)
            ?: view.findToolbarChild() as Toolbar?
        toolbar?.run {
            val activity = (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(this@run)
                // The title stays hidden only when this fragment is an AgeCalcInputActivity.
                supportActionBar?.setDisplayShowTitleEnabled(this@BaseFragment !is AgeCalcInputActivity)
            }
            setNavigationOnClickListener(ViewClickListener(1, activity))
        }
    }
}
