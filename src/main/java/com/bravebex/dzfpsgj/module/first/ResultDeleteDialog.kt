/*
 * Builds the confirmation dialog for deleting a result and connects it to ResultActionCallback.
 * The cancel button only dismisses the dialog. The confirm button calls onConfirm with true, so
 * the callback never receives false from here.
 */
package com.bravebex.dzfpsgj.module.first

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.bravebex.dzfpsgj.databinding.DialogIdCardDeleteBinding
import app.ids.ColorResources
import com.bravebex.dzfpsgj.util.DialogConfirmClickListener
import com.bravebex.dzfpsgj.util.DialogDismissListener
import com.bravebex.dzfpsgj.util.dismissOnDestroy

// Asks for confirmation before the current result is deleted
suspend fun ResultFragment.requestResultDelete() {
    // Id 1 picks the callback's delete branch, not the edit-mode branch.
    showResultDeleteDialog(requireActivity(), viewLifecycleOwner, ResultActionCallback(this, 1))
}

fun showResultDeleteDialog(activity: Activity, lifecycleOwner: LifecycleOwner, onConfirm: (Boolean) -> Unit) {

    val dialogView = DialogIdCardDeleteBinding.inflate(activity.layoutInflater)
    dialogView.lifecycleOwner = lifecycleOwner

    val dialog = Dialog(activity)
    dialog.setContentView(dialogView.root)
    dialog.setCanceledOnTouchOutside(false)
    // A transparent, full-screen window leaves the inflated layout to draw the visible dialog.
    dialog.window?.apply {
        setBackgroundDrawableResource(ColorResources.transparent)
        val lp = WindowManager.LayoutParams()
        // The current attributes are copied first, so only the size and gravity change.
        lp.copyFrom(attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        attributes = lp
    }

    // Dismissing here never calls onConfirm, so nothing is deleted.
    dialogView.cancel.setOnClickListener(DialogDismissListener(dialog, 3))

    dialogView.sure.setOnClickListener(DialogConfirmClickListener({ onConfirm(true) }, dialog, 4))

    dialog.create()
    dialog.show()
    // The dialog is tied to the lifecycle owner passed in, the fragment's view lifecycle when
    // opened from requestResultDelete.
    dialog.dismissOnDestroy(lifecycleOwner)
}
