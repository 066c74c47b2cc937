/*
 * A parcelable photo entry that holds a path and a bindable selection flag.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPhoto(
    var path: String? = null
) : Parcelable {
    /**
     * This flag is not parceled, so an unparceled copy starts unselected.
     */
    @IgnoredOnParcel
    val selected = ObservableBoolean(false)
}
