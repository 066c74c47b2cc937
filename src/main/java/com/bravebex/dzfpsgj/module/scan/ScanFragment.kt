/*
 * Puts both scan actions behind saved identity info. handleItemClick checks the "status" flag in
 * the "user_info" preferences. If the flag is set, it dispatches at once. If not, it shows a
 * bottom input dialog whose confirm button saves through SaveUserInfoAction and then dispatches.
 * dispatchItemAction opens a type-selection dialog that hands the choice to RewardAdCallback, so
 * the flow is click, then optional info entry, then type choice, then the reward ad.
 */
package com.bravebex.dzfpsgj.module.scan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bravebex.dzfpsgj.databinding.DialogRecognizeBinding
import com.bravebex.dzfpsgj.databinding.FragmentScanBinding
import com.bravebex.dzfpsgj.util.DialogHelper
import com.bravebex.dzfpsgj.util.IdCardInputClickListener
import com.bravebex.dzfpsgj.util.dismissOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import app.ids.ColorResources

@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment<FragmentScanBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment to the layout binding as its page variable.
        binding.setPage(this)
    }

    /**
     * 未保存身份信息时先弹窗录入，保存后再执行对应操作
     */
    fun handleItemClick(type: Int) {
        val sp = requireActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // A missing key reads as false, so the first click on a fresh install always shows the
        // dialog.
        val status = sp.getBoolean("status", false)
        if (status) {
            dispatchItemAction(type)
        } else {
            val activity = requireActivity()
            val idCardBinding = DialogRecognizeBinding.inflate(activity.layoutInflater)
            idCardBinding.lifecycleOwner = viewLifecycleOwner
            val dialog = Dialog(activity)
            dialog.setContentView(idCardBinding.root)
            // Outside touches and the back key cannot close the dialog, so the user has to leave
            // it through its buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            // The window can be null. When it exists, attributes are copied first so its other
            // settings survive, and then it is made transparent, full width and anchored to the
            // bottom.
            window?.apply {
                setBackgroundDrawableResource(ColorResources.transparent)
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                attributes = lp
            }
            idCardBinding.sure.setOnClickListener(
                IdCardInputClickListener(
                    idCardBinding, activity, dialog,
                    SaveUserInfoAction(sp, this, type)
                )
            )
            idCardBinding.cancel.setOnClickListener { dialog.dismiss() }
            dialog.create()
            dialog.show()
            dialog.dismissOnDestroy(viewLifecycleOwner)
        }
    }

    fun dispatchItemAction(type: Int) {
        // Type 1 shows the dialog with "立即上传" and ad type 0, and type 2 shows it with "立即拍摄" and
        // ad type 1; any other type does nothing.
        when (type) {
            1 -> {
                val activity = requireActivity()
                DialogHelper.showTypeSelectDialog(
                    activity, viewLifecycleOwner, "立即上传",
                    RewardAdCallback(this, 0)
                )
            }

            2 -> {
                val activity = requireActivity()
                DialogHelper.showTypeSelectDialog(
                    activity, viewLifecycleOwner, "立即拍摄",
                    RewardAdCallback(this, 1)
                )
            }
        }
    }
}
