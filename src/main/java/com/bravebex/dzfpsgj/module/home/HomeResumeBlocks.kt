package com.bravebex.dzfpsgj.module.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What Home does once the reward ad is over and the page is resumed (HomeFragmentObserver kind 0):
 * opens the PDF picker. Takes a suspend lambda's constructor shape (owner, completion).
 */
class HomePrimaryResumeBlock(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OpenDocumentAction(fragment)()
    }
}

/**
 * HomeFragmentObserver's other kind: opens the invoice camera.
 */
class HomeSecondaryResumeBlock(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OpenCameraInvoiceAction(fragment)()
    }
}
