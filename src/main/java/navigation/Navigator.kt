package navigation

import android.app.Activity
import android.content.Intent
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
            putExtra("fragmentClass", "com.garvevia.base.page.WebActivity")
            putExtra("url", url)
        })
    }
}
