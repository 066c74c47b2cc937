package com.bravebex.dzfpsgj.module.scan

import helper.playRewardAd

suspend fun ScanFragment.showRewardAd(type: Int) {
    playRewardAd(ScanLifecycleCallback(this, type, 2))
}
