/*
 * On an item action, casts the item to Number and posts its int value to liveData. It also records
 * the clicked position in selectedIndex so the caller can read it back.
 */
package com.bravebex.dzfpsgj.util

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.OnItemActionListener
import kotlin.jvm.internal.Ref

class SelectionListener(
    private val liveData: MutableLiveData<Int>,
    private val selectedIndex: Ref.IntRef
) : OnItemActionListener {
    override fun onItemAction(root: View, v: View, item: Any, position: Int) {
        liveData.value = (item as Number).toInt()
        selectedIndex.element = position
    }
}
