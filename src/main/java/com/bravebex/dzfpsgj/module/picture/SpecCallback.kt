/*
 * Takes the first photo path picked from the album and shows a reward ad. When the ad's callback
 * runs, it opens the photo editor with that path and the selected spec.
 */
package com.bravebex.dzfpsgj.module.picture

import app.ui.ToastHelper
import com.garvevia.base.ad.showRewardAd

// Receives the paths of the photos picked from the album.
internal class SpecCallback(private val fragment: SpecFragment) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        // An empty list throws here.
        val path = list[0]
        // The Boolean passed to the ad callback is ignored, so the editor opens whenever the
        // callback fires.
        val onReward: (Boolean) -> Unit = {
            ToastHelper.launchPhotoEditor(fragment, path, fragment.viewModel.selectedItem.value!!)
        }
        fragment.showRewardAd("reward_ad_editor", onReward)
    }
}
