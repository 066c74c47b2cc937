package com.bravebex.dzfpsgj

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.bravebex.dzfpsgj.module.picture.MediaFiles
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Runs the app in Robolectric as its user does: starts the launcher activity that the manifest
 * names, starts each activity the app itself starts, and finds, clicks and draws what is on screen.
 * First it does for the app what the system does as its process starts (see stubs/host).
 */
class AppRunner {
    val app: Application = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        if (started !== app) {
            started = app
            // A new process holds no androidx.startup or process-lifecycle state (Robolectric keeps its classes)
            ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
            val process = ProcessLifecycleOwner.get()
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(process)).forEach { (name, value) -> ReflectionHelpers.setField(process, name, value) }
            // The system creates the manifest's providers; the device has a media store and cameras
            for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
            }
            Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
            CameraStandIn.addCameras(app)
        }
    }

    /** Each running activity started for a result, with the activity that gets it. */
    private val callers = mutableMapOf<Activity, Activity>()

    /** Intents the app started that no activity here handles (system pickers), for the test to answer. */
    val external = mutableListOf<Intent>()

    /** The activity on top: the last one started that is still running. */
    val top: Activity
        get() = controllers.last { !it.get().isFinishing }.get()

    fun start(intent: Intent = launcherIntent()): AppRunner {
        launch(intent)
        return idle()
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Lets the main looper run for [millis] of app time (and a tenth of that in real time, for the
     * app's background threads), then starts what the app started.
     */
    fun idle(millis: Long = 0): AppRunner {
        var left = millis
        do {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(step / 10)
            left -= step
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // started for a result: the activity on top asked for it, and gets it as the started one finishes
                val caller = controllers.lastOrNull { !it.get().isFinishing }?.get()
                val logged = shadowOf(app).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(next) }
                if (logged != null) shadowOf(app).nextStartedActivityForResult
                val forResult = logged != null && logged.requestCode >= 0
                if (next.component == null) {
                    external += next
                    continue
                }
                launch(next)
                if (forResult && caller != null) callers[controllers.last().get()] = caller
                shadowOf(Looper.getMainLooper()).idle()
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach {
                val finished = shadowOf(it.get())
                callers.remove(it.get())?.let { caller -> shadowOf(caller).receiveResult(it.get().intent, finished.resultCode, finished.resultIntent) }
                it.pause().stop().destroy()
            }
        } while (left > 0)
        return this
    }

    /** Lets the app run until [done] holds, for at most [seconds] of real time; else fails, naming [what] it waited for. */
    fun idleUntil(seconds: Long = 20, what: String = "the app to get there", done: () -> Boolean): AppRunner {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out after $seconds s waiting for $what" }
            idle(100)
            Thread.sleep(40)
        }
        return this
    }

    /**
     * Sends the app to the background (its top activity stopped) for [millis] of app time and of the
     * wall clock (which the app's own classes read, and Robolectric does not move), and brings it back.
     */
    fun background(millis: Long): AppRunner {
        val controller = controllers.last { !it.get().isFinishing }
        controller.pause().stop()
        idle(millis)
        Thread.sleep(millis)
        controller.restart().resume()
        return this
    }

    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /** The root views of every window on screen (activities, then dialogs), bottom to top. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.isShown }
    }

    /** The shown views, topmost window first, that match [predicate]. */
    fun find(predicate: (View) -> Boolean): List<View> =
        windows().reversed().flatMap { root -> descendants(root).filter { it.isShown && predicate(it) } }

    fun findText(text: String): View? = find { it is TextView && it.text?.toString() == text }.firstOrNull()

    /** The topmost shown view whose text, or whose icon's description, is [text]. */
    fun shown(text: String): View? =
        find { (it is TextView && it.text?.toString() == text) || it.contentDescription?.toString() == text }.firstOrNull()

    /** Clicks the view [shown] as [text], then lets the app run. */
    fun click(text: String): AppRunner = click(checkNotNull(shown(text)) { "no view shows \"$text\"" })

    /** Clicks [view] as a tap on it does: its clickable holder, else the clickable view beneath it. */
    fun click(view: View): AppRunner {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        val (x, y) = IntArray(2).also { view.getLocationInWindow(it) }.let { it[0] + view.width / 2 to it[1] + view.height / 2 }
        target = target ?: descendants(view.rootView).lastOrNull { under ->
            val at = IntArray(2).also { under.getLocationInWindow(it) }
            under.isShown && under.isClickable && x - at[0] in 0 until under.width && y - at[1] in 0 until under.height
        }
        checkNotNull(target) { "nothing clickable holds $view" }.performClick()
        return idle()
    }

    /** Writes a PNG of the screen: each window drawn over the ones below it. */
    fun screenshot(file: File): File {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in windows()) {
            val left = (metrics.widthPixels - root.width) / 2f
            val top = if (root.height >= metrics.heightPixels) 0f else (metrics.heightPixels - root.height) / 2f
            if (top > 0f) canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate(left, top)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun descendants(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) }
        else listOf(view)

    private companion object {
        var started: Application? = null
    }
}
