package com.bravebex.dzfpsgj

import android.view.LayoutInflater
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import app.ids.LayoutIds
import app.ids.ViewIds
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashLayoutTest {
    @Test
    fun splashLayoutInflatesUnderItsNumber() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(LayoutIds.activity_splash, null)
        assertNotNull(root.findViewById<ProgressBar>(ViewIds.progress_bar))
    }
}
