package com.bravebex.dzfpsgj

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (the README's start command): the app as its launcher starts it, run for a
 * few seconds of app time; the screen it reaches is written to target/screen.png. With
 * -Dapp.taps="同意,..." it taps those texts one after another, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val runner = AppRunner().start().idle(3000)
        System.getProperty("app.taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
            runner.click(it.trim()).idle(5000)
        }
        val file = runner.screenshot(File("target/screen.png"))
        println("The app reached ${runner.top.javaClass.simpleName}; screen written to ${file.absolutePath}")
    }
}
