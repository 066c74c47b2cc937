package org.slf4j.helpers

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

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

    /**
     * The bindings' image adapter: a resource id, a Drawable or a Bitmap is set directly; a path,
     * URL, Uri or File is loaded with Glide; null clears the image.
     */
    @JvmStatic
    fun f(view: ImageView, image: Any?) {
        when (image) {
            null -> view.setImageDrawable(null)
            is Int -> view.setImageResource(image)
            is Drawable -> view.setImageDrawable(image)
            is Bitmap -> view.setImageBitmap(image)
            else -> Glide.with(view).load(image).into(view)
        }
    }
}
