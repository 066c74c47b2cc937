/*
 * Starts photo selection with a ScanLifecycleCallback for the given type, using 2 as its third
 * argument.
 */
package com.bravebex.dzfpsgj.module.scan

import appcontext.AppContextHolder

suspend fun ScanFragment.showRewardAd(type: Int) {
    AppContextHolder.choosePhotos(this, ScanLifecycleCallback(this, type, 2))
}
