package com.bravebex.dzfpsgj.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bumptech.glide.Glide

/**
 * The app's shared helpers: the bindings' image adapter and the invoice detail's opening.
 */
object AppHelpers {
    /**
     * The bindings' image adapter: a resource id, a Drawable or a Bitmap is set directly; a path,
     * URL, Uri or File is loaded with Glide; null clears the image.
     */
    @JvmStatic
    fun setImage(view: ImageView, image: Any?) {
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
    fun openInvoiceDetail(fragment: Fragment, invoice: Invoice) {
        val bundle = bundleOf("invoice" to invoice)
        bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity")
        val intent = Intent().setClassName(fragment.requireContext(), "com.garvevia.base.base.FragmentAttachActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
