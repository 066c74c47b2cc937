/*
 * Opens screens by starting FragmentAttachActivity with the class name of the fragment to host in
 * the fragmentClass extra, along with that screen's own arguments.
 */
package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

/**
 * 页面跳转
 */
object Navigator {
    /**
     * 打开网页
     */
    fun navigate(activity: Activity, url: String) {
        activity.startActivity(Intent(activity, FragmentAttachActivity::class.java).apply {
            // The class is given by name, so this string must match the fully qualified class name
            // exactly.
            putExtra("fragmentClass", "com.garvevia.base.page.WebActivity")
            putExtra("url", url)
        })
    }

    /**
     * 打开证件识别页：证件类型与待识别图片
     */
    @JvmStatic
    fun navigate(fragment: Fragment, type: Int, list: List<String>) {
        fragment.startActivity(Intent(fragment.requireContext(), FragmentAttachActivity::class.java).apply {
            putExtra("fragmentClass", "com.bravebex.dzfpsgj.module.first.WordsEditFragment")
            putExtra("type", type)
            // Copied into an ArrayList, the type this extra takes; an empty list is sent as is.
            putStringArrayListExtra("list", ArrayList(list))
        })
    }
}
