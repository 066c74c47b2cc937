package com.bravebex.dzfpsgj.util

import android.app.Dialog
import android.view.View

/**
 * A dialog's close button: dismisses [dialog]. [variant] tells the buttons apart; all of them close.
 */
class DialogDismissListener(
    private val dialog: Dialog,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
