package appcontext

import android.content.Context
import com.garvevia.base.base.BaseApp

/**
 * Holds the running application for code that has no context at hand.
 */
object AppContextHolder {
    @JvmStatic
    fun get(): BaseApp = BaseApp.application

    @JvmStatic
    val context: Context
        get() = BaseApp.application
}
