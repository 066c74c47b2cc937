/*
 * Reacts to a permission request result, where p1 is the requested permission list and p2 tells
 * whether all were granted. Type selects what target is cast to.
 */
package com.bravebex.dzfpsgj.module.home

import android.Manifest
import android.content.Context
import com.garvevia.base.ad.showRewardAd
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment
import com.bravebex.dzfpsgj.module.picture.EditCameraCallback
import app.ui.ToastHelper

class PermissionResultHandler(private val type: Int, private val target: Any) :
    Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val permissions = p1 as List<String>
        val allGranted = p2 as Boolean
        when (type) {
            // Type 0 expects a HomeFragment. A grant shows a reward ad whose HomeFragmentObserver
            // of type 1 continues the flow, and a denial shows a toast.
            0 -> {
                val h = target as HomeFragment
                if (allGranted) {
                    h.showRewardAd("reward_app", HomeFragmentObserver(h, 1))
                } else ToastHelper.showFragmentMessage(h, "请授予权限才能使用此功能")
            }

            1 -> {
                val h = target as EditCamaraFragment
                if (allGranted) {
                    h.showRewardAd("reward_app", EditCameraCallback(h, 1))
                } else ToastHelper.showFragmentMessage(h, "请授予权限才能使用此功能")
            }

            else -> if (permissions.contains(Manifest.permission.CAMERA)) {
                // Any other type needs target to be a Context and shows a toast only when CAMERA
                // was among the requested permissions.
                ToastHelper.showMessage(target as Context, "您拒绝了授予权限，相关功能不可用")
            }
        }
    }
}
