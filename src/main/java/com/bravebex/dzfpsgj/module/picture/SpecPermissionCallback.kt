package com.bravebex.dzfpsgj.module.picture

import androidx.lifecycle.lifecycleScope
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import core.AppContextHolder
import helper.ToastHelper

// Handles a permission request result; type 0 opens the album, any other type goes to the editor.
internal class SpecPermissionCallback(private val fragment: SpecFragment, private val type: Int) :
    Function2<List<String>, Boolean, Unit> {
    override fun invoke(list: List<String>, granted: Boolean) {
        when (type) {
            0 -> if (granted) {
                AppContextHolder.choosePhotos(fragment, SpecCallback(fragment))
            } else {
                ToastHelper.showToast(fragment, "请授予权限才能使用此功能")
            }
            else -> if (granted) {
                val onReward: (Boolean) -> Unit = {
                    fragment.lifecycleScope.launchWhenResumed {
                        fragment.launchSpecEditor()
                    }
                }
                // The "reward_ad_editor" reward ad does nothing here, so onReward is never called.
                BaseApp.adIdMap
                AppContextHolder.getInstance().getAdService() as AdLaunchChecker
            } else {
                ToastHelper.showToast(fragment, "请授予权限才能使用此功能")
            }
        }
    }
}
