/*
 * Copies a fixed contact email address to the system clipboard as plain text, then shows a toast
 * through the owning fragment.
 */
package com.bravebex.dzfpsgj.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.module.MineFragment

class EmailCopyListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        // requireContext throws if mineFragment is not attached, and an unset mineFragment throws
        // before that.
        val context = mineFragment.requireContext()
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val email = "feedback@mail.example"
        val clipData = ClipData.newPlainText("email", email)
        cm.setPrimaryClip(clipData)

        ToastHelper.showFragmentMessage(mineFragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}
