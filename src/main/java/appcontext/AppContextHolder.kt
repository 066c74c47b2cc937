package appcontext

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.util.PictureResultListener
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.BaseApp
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.umeng.commonsdk.UMConfigure
import java.util.UUID
import picker.PictureImageEngine
import android.preference.PreferenceManager

/**
 * Holds the running application for code that has no context at hand.
 */
object AppContextHolder {
    @Volatile
    private var oaid: String? = null
    private var oaidRequested = false

    @JvmStatic
    fun get(): BaseApp = BaseApp.application

    @JvmStatic
    val context: Context
        get() = BaseApp.application

    /**
     * The device's OAID, once the analytics SDK has read it; null until then or where there is none.
     */
    @JvmStatic
    fun oaid(context: Context): String? {
        if (!oaidRequested) {
            oaidRequested = true
            UMConfigure.getOaid(context) { oaid = it }
        }
        return oaid?.takeIf { it.isNotEmpty() }
    }

    /**
     * An id of this installation, made once and kept in the preferences, for devices without OAID.
     */
    @JvmStatic
    fun fallbackId(): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString("fallback_id", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("fallback_id", it).apply()
        }
    }

    /**
     * Lets the user pick photos from the album; [callback] gets their paths.
     */
    @JvmStatic
    fun choosePhotos(fragment: Fragment, callback: (List<String>) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.instance)
            .isDisplayCamera(false)
            .forResult(PictureResultListener(0, callback))
    }

    /**
     * Opens the recognition result page for [words]; [newFlag] marks a result not saved yet.
     */
    @JvmStatic
    fun openWords(fragment: Fragment, words: Words, newFlag: Boolean) {
        fragment.startActivity(Intent(fragment.requireContext(), FragmentAttachActivity::class.java).apply {
            putExtra("fragmentClass", "com.bravebex.dzfpsgj.module.first.ResultFragment")
            putExtra("words", words)
            putExtra("newFlag", newFlag)
        })
    }
}
