package com.bravebex.dzfpsgj

import android.content.pm.PackageManager
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (the README's start command): the app as its launcher starts it, run for a
 * few seconds of app time; the screen it reaches is written to target/screen.png. With
 * -Dapp.taps="同意,..." it taps those texts (or icons so described) one after another, each once it
 * shows, as a user would; "hint=text" types the text into the field with that hint. The cameras see
 * the picture named by -Dapp.camera.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val runner = AppRunner()
        // installed as `adb install -g` installs it: what the manifest asks for is granted (no permission dialog here)
        val info = runner.app.packageManager.getPackageInfo(runner.app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(runner.app).grantPermissions(*info.requestedPermissions.orEmpty())
        runner.start().idle(3000)
        for (tap in System.getProperty("app.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (what, typed) = tap.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            fun field() = runner.find { it is EditText && it.hint?.toString() == what }.firstOrNull() as EditText?
            if (typed != null) runner.idleUntil(60, "a field with the hint \"$what\"") { field() != null }.also { field()!!.setText(typed) }
            else runner.idleUntil(60, "\"$what\" to show") { runner.shown(what) != null }.click(what).idle(5000)
        }
        val file = runner.screenshot(File("target/screen.png"))
        println("The app reached ${runner.top.javaClass.simpleName}; screen written to ${file.absolutePath}")
    }
}
