/*
 * Opens CamaraInvoiceFragment in a new FragmentAttachActivity, which receives the fragment's class
 * name under the fragmentClass extra.
 */
package com.bravebex.dzfpsgj.module.home

import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf

class OpenCameraInvoiceAction(private val fragment: HomeFragment) {

    operator fun invoke() {
        val context = fragment.getContextOf()
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class is passed by its full name, so renaming or moving CamaraInvoiceFragment means
        // changing this string.
        bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
