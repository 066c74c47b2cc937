/*
 * Activity lifecycle callbacks that keep BaseApp.activities in step with created and destroyed
 * activities. On each creation they may add a small grey device id label near the top-right of the
 * decor view. The label appears only after READ_AND_AGREE is set and while the splash_ad config
 * entry is not marked for delivery.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.config.ConfigRepository
import com.garvevia.base.data.net.DeviceIdHolder
import com.garvevia.base.di.ApiMarker
import dagger.hilt.EntryPoints
import app.ids.AppComponentImpl
import app.ui.dpToPx
import android.preference.PreferenceManager

// 主要用于在调试时快速定位问题 device_id
class DebugOverlayCallbacks(val app: BaseApp) : ActivityCallbacksBase() {

    /**
     * Resolved at construction, so BaseApp.application must already be assigned, as
     * BaseApp.onCreate does before registering this.
     */
    val config = (EntryPoints.get(BaseApp.application, ApiMarker::class.java) as AppComponentImpl)
        .configRepositoryProvider.get() as ConfigRepository

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        app.activities += activity

        val read = PreferenceManager.getDefaultSharedPreferences(app).getBoolean("READ_AND_AGREE", false)
        // With read true: no splash_ad entry or a null is_delivery gives true, is_delivery true
        // gives false, and false gives true.
        val delivery = read && (config.getConfig2().find { it.key_name == "splash_ad" }?.is_delivery?.not() ?: true)
        if (delivery) {
            val decorView = activity.window.decorView as? FrameLayout
            // The tag check keeps a second label off a decor that already has one; a decor that is
            // not a FrameLayout gets none.
            if (decorView != null && decorView.findViewWithTag<View>("global_debug_text_view_tag") == null) {
                val textView = TextView(activity)
                // Read once here, so later changes to deviceId do not update the label.
                textView.text = DeviceIdHolder.deviceId
                textView.textSize = 14f
                textView.setTextColor(0xFF999999.toInt())
                textView.tag = "global_debug_text_view_tag"

                // -2 is WRAP_CONTENT for both width and height.
                val layoutParams = FrameLayout.LayoutParams(-2, -2)
                layoutParams.gravity = Gravity.END
                layoutParams.topMargin = dpToPx(52)
                layoutParams.rightMargin = dpToPx(20)
                decorView.addView(textView, layoutParams)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        app.activities.remove(activity)
    }

}
