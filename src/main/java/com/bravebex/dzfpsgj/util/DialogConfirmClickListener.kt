package com.bravebex.dzfpsgj.util

import android.app.Dialog
import android.view.View

/**
 * A dialog's confirm button: runs [action], then dismisses [dialog]. [variant] tells the buttons
 * apart; both confirm.
 */
class DialogConfirmClickListener(
    private val action: () -> Unit,
    private val dialog: Dialog,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
        dialog.dismiss()
    }
}
