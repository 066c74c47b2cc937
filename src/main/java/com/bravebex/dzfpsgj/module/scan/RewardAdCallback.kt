/*
 * Turns a choice from the type-selection dialog into a rewarded-ad request: invoke receives the
 * chosen type and loads a reward ad whose callback is a ScanLifecycleCallback for that type.
 */
package com.bravebex.dzfpsgj.module.scan

import com.garvevia.base.ad.AdLaunchChecker
import appcontext.AppContextHolder

/**
 * 激励广告回调函数
 */
class RewardAdCallback(
    private val fragment: ScanFragment,
    private val adType: Int
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // An adType of 0 passes 0 as the callback's third argument, and any other adType passes 1;
        // the two branches differ in nothing else.
        when (adType) {
            0 -> {
                val onReward = ScanLifecycleCallback(fragment, type, 0)
                (AppContextHolder.get().iAdConfig as AdLaunchChecker)
                    .loadRewardAd(fragment, "reward_app", "YOUR_AD_CODE_ID", onReward)
            }

            else -> {
                val onReward = ScanLifecycleCallback(fragment, type, 1)
                (AppContextHolder.get().iAdConfig as AdLaunchChecker)
                    .loadRewardAd(fragment, "reward_app", "YOUR_AD_CODE_ID", onReward)
            }
        }
    }
}
