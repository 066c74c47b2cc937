/*
 * Click listener chosen by action type. Types 0 and 1 go back through the activity's
 * OnBackPressedDispatcher. Type 2 saves the channel config dialog's choices and signals it with a
 * fragment result. Other values do nothing.
 */
package com.garvevia.base.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import android.preference.PreferenceManager


class ViewClickListener(val actionType: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> (target as BaseToolbarActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            // The dialog's selected index is stored as "auditing", which AdLaunchChecker reads,
            // and the auditing flag is stored as "forceNoAd".
            2 -> {
                (target as ChannelConfigDialog).apply {
                    val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    sp.edit {
                        putString("channel", channel.value)
                        putInt("auditing", selectedIndex.value!!)
                        putBoolean("forceNoAd", auditing.value!!)
                    }
                    // The fragment result must be sent before dismiss so that the listener in
                    // channelConfigCoroutine gets it.
                    setFragmentResult("ChannelConfigDialog", bundleOf())
                    dismiss()
                }
            }

            else -> Unit
        }
    }
}
