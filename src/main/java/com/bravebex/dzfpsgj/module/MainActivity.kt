/*
 * Hosts the three main tabs, which a radio group switches, and refreshes access tokens when
 * created. A tab switch reuses the fragment found by its tag or creates one. It hides all the
 * other fragments and caps them at STARTED, so only the chosen one can reach RESUMED. Token work
 * runs in lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.bravebex.dzfpsgj.module

import android.os.Bundle
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.ad.AdLaunchChecker
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.DispatchLambda
import com.bravebex.dzfpsgj.databinding.ActivityMainBinding
import com.bravebex.dzfpsgj.util.AccessTokenManager
import com.bravebex.dzfpsgj.util.WordsTokenStore
import appcontext.AppContextHolder
import com.bravebex.dzfpsgj.module.home.HomeFragment
import com.bravebex.dzfpsgj.module.scan.ScanFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ids.ViewIds
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {
    var lastBackPressTime = 0L

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each tab maps to a tag and a factory, so a fragment is built only when none with that
        // tag exists; any other id does nothing.
        val bundle = when (checkedId) {
            ViewIds.radio_home -> "HomeFragment" to { HomeFragment() }
            ViewIds.radio_collect -> "ScanFragment" to { ScanFragment() }
            ViewIds.radio_mine -> "MineFragment" to { MineFragment() }
            else -> null
        }
        if (bundle != null) {
            val (tag, newFragment) = bundle
            val fragment: Fragment =
                supportFragmentManager.findFragmentByTag(tag) ?: newFragment.invoke()
            val attachLayout = ViewIds.attach_layout
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach {
                    hide(it)
                    // The chosen fragment is hidden here too but skips the STARTED cap; the show
                    // or add below makes it visible again in the same transaction.
                    if (it === fragment) return@forEach
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
                // A fragment found by its tag is already added and only needs showing; a new one
                // is added under its tag so later switches find it.
                if (fragment.isAdded)
                    show(fragment) else
                    add(attachLayout, fragment, tag)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                commitAllowingStateLoss()
                val channelIds = BaseApp.channelIds
                AppContextHolder.get().iAdConfig as AdLaunchChecker
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(this, onBackPressed = DispatchLambda(0, this) as OnBackPressedCallback.() -> Unit)
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Checking home fires onCheckedChanged, so the listener must be set first for the home tab
        // to appear on start.
        binding.radioHome.isChecked = true

        AccessTokenManager.init(this)
        WordsTokenStore.init(this)
        lifecycleScope.launch {
            // 获取 AccessToken
            AccessTokenManager.getAccessToken()

            // 缓存的 words token 距过期超过 5 分钟时复用，否则重新获取
            val cachedToken = WordsTokenStore.prefs.getString("words_access_token", null)
            val cachedExpires = WordsTokenStore.prefs.getLong("words_expires_time", 0L)
            // Example: with now at 1,000,000 ms, an expiry of 1,200,000 is not past 1,300,000, so
            // a new token is fetched; an expiry of 1,400,000 reuses the cached one.
            val validToken = cachedToken?.takeIf { cachedExpires > System.currentTimeMillis() + 300_000 }
            if (validToken == null) {
                WordsTokenStore.fetchWordsToken()
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
