/*
 * Handles both buttons of the agreement dialog, chosen by choice rather than by which. Choice 0
 * dismisses the dialog and finishes the host. Any other choice stores READ_AND_AGREE as true in
 * the default shared preferences, runs initSdks, and launches host.initPlatformSdk on the host's
 * lifecycle scope. Both paths then send 1 and close the producer scope, which releases the
 * awaitClose in showAgreementDialog; the collector gets the same value for either button.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import android.preference.PreferenceManager

class AgreementClickListener(val host: BaseSplashActivity, val scope: ProducerScope<Int>, val choice: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (choice) {
            0 -> {
                di.dismiss()
                host.finish()
                scope.trySendBlocking(1).apply {
                    scope.close()
                }
            }
            else -> {
                di.dismiss()
                val preferences = PreferenceManager.getDefaultSharedPreferences(host)
                val editor = preferences.edit()
                editor.putBoolean("READ_AND_AGREE", true)
                editor.apply()
                AppContextHolder.get().initSdks()
                host.lifecycleScope.launch {
                    host.initPlatformSdk()
                }
                scope.trySendBlocking(1).apply {
                    scope.close()
                }
            }
        }
    }
}
