/*
 * Hooks into activity creation and, for each FragmentActivity, registers a
 * FragmentCreatedCallbacks on its fragment manager, so that activities and fragments whose exact
 * class is in the set both reach the same handler. Only FragmentActivity instances are checked or
 * hooked.
 */
package com.garvevia.base.ad

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.garvevia.base.base.ActivityCallbacksBase
import com.bravebex.dzfpsgj.module.camara.CameraActionHandler

class ActivityCreatedCallbacks(
    val classes: Set<Class<*>>,
    callback: CameraActionHandler
) : ActivityCallbacksBase() {
    val fragmentCallbacks = FragmentCreatedCallbacks(classes, callback)
    val callback: CameraActionHandler = callback

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            // Passing true makes fragments nested in other fragments report here as well.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            val cls = activity::class.java
            // This matches the exact runtime class, so a subclass of a listed class is not passed
            // on.
            if (cls in classes) {
                callback(activity)
            }
        }
    }
}
