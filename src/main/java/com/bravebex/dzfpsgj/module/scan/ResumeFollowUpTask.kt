/*
 * Usable as a suspend (CoroutineScope) -> Unit; it ignores the scope and calls launchCamera(type)
 * on the fragment.
 */
package com.bravebex.dzfpsgj.module.scan

import kotlinx.coroutines.CoroutineScope

/**
 * 激励广告结束、页面恢复后：打开相机拍摄
 */
class ResumeFollowUpTask(
    private val fragment: ScanFragment,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.launchCamera(type)
    }
}
