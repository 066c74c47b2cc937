/*
 * List adapter for the item_type_select_scan layout. After the base binding, it gives each
 * ItemTypeSelectScanBinding the supplied lifecycle owner so LiveData in the layout is observed;
 * other binding types are left untouched.
 */
package com.bravebex.dzfpsgj.util

import androidx.lifecycle.LifecycleOwner
import app.ids.LayoutIds
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.util.BindingViewHolder
import com.bravebex.dzfpsgj.databinding.ItemTypeSelectScanBinding

class TypeSelectScanAdapter(private val lifecycleOwner: LifecycleOwner) : BindingListAdapter() {
    override val layoutId: Int get() = LayoutIds.item_type_select_scan

    override fun bind(holder: BindingViewHolder, position: Int) {
        super.bind(holder, position)
        (holder.binding as? ItemTypeSelectScanBinding)?.lifecycleOwner = lifecycleOwner
    }
}
