/*
 * Each extension builds an explicit Intent for FragmentAttachActivity from requireContext(), so it
 * may only run while the fragment is attached. It names the fragment to show by its class name
 * under "fragmentClass" and starts the activity from the calling fragment.
 */
package com.bravebex.dzfpsgj.module.picture

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

/**
 * 首页上的两个入口：证件照首页（PictureFragment），证件照下载页（InfoFragment，path 为图片地址，format 为格式）
 */
fun Fragment.openPictureHome() {
    val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
    intent.putExtras(bundleOf("fragmentClass" to PictureFragment::class.java.name))
    startActivity(intent)
}

fun Fragment.openPhotoDownload() {
    val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
    intent.putExtras(bundleOf(
        "fragmentClass" to InfoFragment::class.java.name,
        "path" to "https://203.0.113.23:3001/files/idphoto.png",
        "format" to "png"
    ))
    startActivity(intent)
}
