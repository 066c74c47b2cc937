package com.bravebex.dzfpsgj.module.picture

import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import core.AppContextHolder
import helper.ToastHelper

// Receives the paths of the photos picked from the album.
internal class SpecCallback(private val fragment: SpecFragment) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        val path = list[0]
        val onReward: (Boolean) -> Unit = {
            ToastHelper.openPhotoEditor(fragment, path, fragment.viewModel.spec.value!!)
        }
        // The "reward_ad_editor" reward ad does nothing here, so onReward is never called.
        BaseApp.adIdMap
        AppContextHolder.getInstance().getAdService() as AdLaunchChecker
    }
}
