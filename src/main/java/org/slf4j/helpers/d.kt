package org.slf4j.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared helpers, under the name its callers use.
 */
object d {
    /**
     * The app-wide preferences (the default preferences file).
     */
    @JvmStatic
    fun e(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
