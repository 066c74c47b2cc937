/*
 * Attach listener that, once the view is in a window whose insets report a display cutout, lets
 * the window lay out into the short-edge cutout area.
 */
package statusbar

import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 视图附加到窗口后，有刘海时让内容延伸到刘海区域
 */
class CutoutAttachListener(private val window: Window) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so it acts on the first attach only.
        v.removeOnAttachStateChangeListener(this)
        // Insets are known only once attached; null insets leave the window unchanged.
        if (v.rootWindowInsets?.displayCutout != null) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
