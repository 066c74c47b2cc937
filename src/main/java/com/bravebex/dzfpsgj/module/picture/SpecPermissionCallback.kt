/*
 * Reacts to the result of a permission request. Type 0 opens the album picker, and the picked
 * photo goes to SpecCallback. Any other type shows a reward ad and opens the camera editor once
 * the fragment is resumed. In both cases a refused permission only shows a message.
 */
package com.bravebex.dzfpsgj.module.picture

import androidx.lifecycle.lifecycleScope
import app.ui.ToastHelper
import appcontext.AppContextHolder
import com.garvevia.base.ad.showRewardAd

// Handles a permission request result; type 0 opens the album, any other type goes to the editor.
internal class SpecPermissionCallback(private val fragment: SpecFragment, private val type: Int) :
    Function2<List<String>, Boolean, Unit> {
    override fun invoke(list: List<String>, granted: Boolean) {
        when (type) {
            0 -> if (granted) {
                AppContextHolder.choosePhotos(fragment, SpecCallback(fragment))
            } else {
                ToastHelper.showFragmentMessage(fragment, "请授予权限才能使用此功能")
            }
            else -> if (granted) {
                val onReward: (Boolean) -> Unit = {
                    fragment.lifecycleScope.launchWhenResumed {
                        fragment.launchSpecEditor()
                    }
                }
                fragment.showRewardAd("reward_ad_editor", onReward)
            } else {
                ToastHelper.showFragmentMessage(fragment, "请授予权限才能使用此功能")
            }
        }
    }
}
