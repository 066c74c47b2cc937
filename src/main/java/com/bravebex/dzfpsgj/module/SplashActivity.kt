/*
 * Splash screen whose progress bar creeps forward by random steps while it is open; its overrides
 * read the "splash_ad" setting and open MainActivity.
 */
package com.bravebex.dzfpsgj.module

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.getContextOf
import dagger.hilt.android.AndroidEntryPoint
import app.ids.LayoutIds
import app.ids.ViewIds
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun getLayoutId() = LayoutIds.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
            // Steps of 0 to 4 every 150 ms stop once progress passes 90, so starting from 0 this
            // takes at least 23 steps, about 3.5 s. If the bar is missing, the loop is skipped.
            while (isActive && progressBar != null && progressBar.progress <= 90) {
                progressBar.progress += Random.nextInt(5)
                delay(150)
            }
        }
    }

    override fun isSplashAdEnabled(): Boolean {
        return serviceConfig.shouldShowAd("splash_ad")
    }

    override fun navigateToMain() {
        val ctx = this.getContextOf()
        startActivity(Intent(ctx, MainActivity::class.java), null)
        // finish keeps Back on the main screen from returning here.
        finish()
    }
}
