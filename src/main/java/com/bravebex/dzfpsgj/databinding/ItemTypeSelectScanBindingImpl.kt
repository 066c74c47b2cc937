/*
 * Binds one entry of a type-selection grid. An Int item chooses the image and the name looked up
 * in DataConst.listType, and a shared select LiveData marks which item is chosen. The selection
 * frame and the check mark show only when the item equals the select value. setSelect registers
 * the LiveData at once, so any later change marks the binding dirty and every entry bound to the
 * same LiveData refreshes its visibility.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bravebex.dzfpsgj.data.const_.DataConst
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.bravebex.dzfpsgj.util.AppHelpers

class ItemTypeSelectScanBindingImpl : ItemTypeSelectScanBinding {
    /**
     * The bits are 1 for select changed or replaced, 2 for a new item and 4 for a full refresh.
     * The initial -1 is replaced by 4 in the constructor.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: QMUIRelativeLayout
    private val mboundView1: QMUIRelativeLayout
    private val mboundView2: ImageView
    private val mboundView3: ImageView
    private val mboundView4: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * There is no toolbar or id-only view here, so all five slots are tagged views and
     * sViewsWithIds is null.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        this.mboundView0 = bindings[0] as QMUIRelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as QMUIRelativeLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 5 routes to setItem and 13 to setSelect, and any other id returns false.
        if (5 == variableId) {
            setItem(variable as Int?)
        } else {
            if (13 != variableId) {
                return false
            }
            setSelect(variable as MutableLiveData<Int>?)
        }
        return true
    }

    override fun setItem(item: Int?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setSelect(select: MutableLiveData<Int>?) {
        // Registering before storing makes slot 0 observe the new LiveData and drop the old one,
        // so a replaced select stops driving this entry.
        updateLiveDataRegistration(0, select)
        this.mSelect = select
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeSelect(obj as MutableLiveData<Int>?, fieldId)
            else -> return false
        }
    }

    /**
     * Only field id 0 counts as a change, and it is folded into bit 1, the same bit that setSelect
     * sets.
     */
    private fun onChangeSelect(Select: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var tmpIsShow0: Boolean = false
        var flags: Long
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item: Int? = this.mItem
        val select: MutableLiveData<Int?>? = this.mSelect
        // Example: item 3 with select value 3 gives tmpIsShow0 true. A select value of 5, or a
        // null item, leaves it false.
        if ((flags and 7L) != 0L) {
            val selectValue: Int? = select?.value
            if (item != null) {
                tmpIsShow0 = item == selectValue
            }
            if ((flags and 7L) != 0L) {
                flags = flags or (if (tmpIsShow0) 16L else 8L)
            }
        }
        if ((flags and 7L) != 0L) {
            // Selection frame and check mark are shown only for the selected item
            this.mboundView1.visibility = if (tmpIsShow0) View.VISIBLE else View.GONE
            this.mboundView3.visibility = if (tmpIsShow0) View.VISIBLE else View.GONE
        }
        // 6 is item or a full invalidate, so mboundView2 and the name in mboundView4 depend only on
        // item and moving the selection does not refresh them.
        if ((flags and 6L) != 0L) {
            // setImage receives the raw item, so a null item is passed through unchanged.
            AppHelpers.setImage(this.mboundView2, item)
            // The name is the second element of the first listType pair whose first element equals
            // item, or null when no pair matches.
            TextViewBindingAdapter.setText(this.mboundView4, DataConst.listType.firstOrNull { it.first == item }?.second)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
