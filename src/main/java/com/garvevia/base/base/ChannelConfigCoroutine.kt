/*
 * Shows the channel config dialog and sends one value into the producer channel for each
 * "ChannelConfigDialog" fragment result.
 */
package com.garvevia.base.base

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.channelConfigCoroutine(activity: BaseSplashActivity) {
    val dial = ChannelConfigDialog()
    activity.supportFragmentManager.setFragmentResultListener(
        "ChannelConfigDialog", activity
    ) { resultKey, bundle ->
        this.trySend(Any())
    }
    dial.show(activity.supportFragmentManager, "ChannelConfigDialog")
    // Suspends until the channel is closed, which keeps the listener active.
    awaitClose()
}
