package com.bravebex.dzfpsgj.module.first

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.bravebex.dzfpsgj.databinding.DialogIdCardDeleteBinding
import app.ids.ColorResources

// Asks for confirmation before the current result is deleted
suspend fun ResultFragment.requestResultDelete() {
    showResultDeleteDialog(requireActivity(), viewLifecycleOwner, ResultActionCallback(this, 1))
}

fun showResultDeleteDialog(activity: Activity, lifecycleOwner: LifecycleOwner, onConfirm: (Boolean) -> Unit) {

    val dialogView = DialogIdCardDeleteBinding.inflate(activity.layoutInflater)
    dialogView.lifecycleOwner = lifecycleOwner

    val dialog = Dialog(activity)
    dialog.setContentView(dialogView.root)
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.apply {
        setBackgroundDrawableResource(ColorResources.transparent)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        attributes = lp
    }

    dialogView.cancel.setOnClickListener(com.google.android.material.snackbar.a_2(3, null, dialog))

    dialogView.sure.setOnClickListener(com.google.android.material.snackbar.a_2(4, onConfirm, dialog))

    dialog.create()
    dialog.show()
}
