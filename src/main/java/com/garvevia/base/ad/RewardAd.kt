package com.garvevia.base.ad

import androidx.fragment.app.Fragment
import com.garvevia.base.base.BaseApp

/**
 * 展示激励视频广告，[onReward] 收到是否看完
 */
fun Fragment.showRewardAd(key: String, onReward: (Boolean) -> Unit) {
    (BaseApp.application.iAdConfig as AdLaunchChecker)
        .showRewardAd(this, key, BaseApp.adIdMap[key].orEmpty(), onReward)
}
