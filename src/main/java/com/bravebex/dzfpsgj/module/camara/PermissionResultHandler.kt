/*
 * Handles the outcome of a permission request. For modes 0 to 2 it runs the given
 * CamaraCallbackAction when every permission was granted and otherwise shows a message through the
 * owning camera fragment. Any other mode checks the returned permission list against an expected
 * list held in callback.
 */
package com.bravebex.dzfpsgj.module.camara

import android.content.Context
import android.widget.Toast
import app.ui.ToastHelper
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment

class PermissionResultHandler(
    val mode: Int,
    val callback: Any,
    val owner: Any
) : Function2<List<String>, Boolean, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(permissions: List<String>, allGranted: Boolean) {
        when (mode) {
            0 -> {
                if (allGranted) (callback as CamaraCallbackAction).invoke()
                else ToastHelper.showFragmentMessage(owner as CamaraFragment, "未授予相机权限")
            }
            1 -> {
                if (allGranted) (callback as CamaraCallbackAction).invoke()
                else Toast.makeText((owner as CamaraInvoiceFragment).requireContext(), "未授予相机权限", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                if (allGranted) (callback as CamaraCallbackAction).invoke()
                else Toast.makeText((owner as EditCamaraFragment).requireContext(), "未授予相机权限", Toast.LENGTH_SHORT).show()
            }
            else -> allGranted.run {
                // allGranted is not consulted here: the message shows whenever permissions
                // contains every entry of callback, which an empty callback list always satisfies.
                permissions.containsAll(callback as List<String>).let {
                    if (it) ToastHelper.showMessage(owner as Context, "您拒绝了授予权限，相关功能不可用")
                }
            }
        }
    }
}
