package com.bravebex.dzfpsgj.databinding

import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.module.picture.InfoFragment
import core.AppContextHolder

class RewardAdFunction: () -> Any? {
    lateinit var infoFragment: InfoFragment
    override fun invoke(): Any? {
        // Callback handed to the reward ad as onReward
        val onReward = DispatchLambda(7, infoFragment)
        val channelIds = BaseApp.channelIds
        AppContextHolder.instance().adService() as AdLaunchChecker
        return null
    }

}
