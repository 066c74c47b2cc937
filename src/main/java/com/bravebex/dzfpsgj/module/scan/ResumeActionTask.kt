/*
 * Usable as a suspend (CoroutineScope) -> Unit; it ignores the scope and calls showRewardAd(type)
 * on the fragment.
 */
package com.bravebex.dzfpsgj.module.scan

import kotlinx.coroutines.CoroutineScope

/**
 * 激励广告结束、页面恢复后：选择图片上传
 */
class ResumeActionTask(
    private val fragment: ScanFragment,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showRewardAd(type)
    }
}
