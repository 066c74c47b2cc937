/*
 * Applies a transparent status bar to each activity this callback sees just before it is created,
 * then runs the base pre-create callback.
 */
package app.ids

import android.app.Activity
import android.os.Bundle
import app.ui.setTransparentStatusBar
import com.garvevia.base.base.ActivityCallbacksBase

class ActivityLifecycleHook :ActivityCallbacksBase() {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        setTransparentStatusBar(activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }
}
