/*
 * When invoked, shows the "reward_app" reward ad from infoFragment, passes the ad's callback
 * argument to a DispatchLambda built from 7 and that fragment, and returns null.
 */
package com.bravebex.dzfpsgj.databinding

import com.garvevia.base.ad.showRewardAd
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.module.picture.InfoFragment

class RewardAdFunction: () -> Any? {
    lateinit var infoFragment: InfoFragment
    override fun invoke(): Any? {
        // Callback handed to the reward ad as onReward
        val onReward = DispatchLambda(7, infoFragment)
        infoFragment.showRewardAd("reward_app") { onReward(it) }
        return null
    }

}
