package org.slf4j.helpers

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravebex.dzfpsgj.data.db.entity.Invoice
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

    /**
     * Opens the invoice detail (InvoiceOcrDetailActivity in the screen host) for [invoice]. The host
     * is named by class name, as the fragment is.
     */
    @JvmStatic
    fun g(fragment: Fragment, invoice: Invoice) {
        val bundle = bundleOf("invoice" to invoice)
        bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity")
        val intent = Intent().setClassName(fragment.requireContext(), "com.garvevia.base.base.FragmentAttachActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
