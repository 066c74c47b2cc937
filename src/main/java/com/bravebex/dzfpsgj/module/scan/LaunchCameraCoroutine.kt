/*
 * Opens the camera page by starting FragmentAttachActivity with extras that carry the scan type
 * and the class of the fragment to host.
 */
package com.bravebex.dzfpsgj.module.scan

import android.content.Intent
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf

/**
 * 打开承载 CamaraFragment 的页面
 */
suspend fun ScanFragment.launchCamera(type: Int) {
    val intent = Intent(this.getContextOf(), FragmentAttachActivity::class.java).apply {
        val bundle = bundleOf("type" to type)
        // The hosted fragment is named by its fully qualified class name as a String, stored next
        // to the "type" value.
        bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.camara.CamaraFragment")
        this.putExtras(bundle)
    }
    startActivity(intent, null)
}
