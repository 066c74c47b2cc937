/*
 * Binds the spec screen layout to a SpecViewModel and a SpecFragment. The view model's
 * selectedItem LiveData supplies a spec name and a width/height list that fill two text views. Two
 * buttons each route a click through a numbered callback into a permission request made with the
 * fragment's context. Setters and LiveData updates only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views they cover.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.setClickListener
import com.garvevia.base.widget.view.Toolbar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec
import com.bravebex.dzfpsgj.module.picture.SpecFragment
import com.bravebex.dzfpsgj.module.picture.SpecPermissionCallback
import com.bravebex.dzfpsgj.module.picture.SpecViewModel
import app.ids.ViewIds
import com.bravebex.dzfpsgj.util.PermissionRequester

class FragmentSpecBindingImpl : FragmentSpecBinding, OnClickListener.Listener {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 8. The
     * bits are 1 for a selectedItem change, 2 for a new vm, 4 for a new page and 8 for a full
     * refresh.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundButton
    private val mboundView4: QMUIRoundButton
    private val mCallback10: View.OnClickListener?
    private val mCallback11: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Receives the views found by mapBindings in slot order. Slots 0–4 are the tagged views, and
     * slot 5 is the toolbar found by id through sViewsWithIds and handed to the superclass. The 1
     * is the number of observed LiveData fields. Tags are cleared so the views are not taken for
     * binding markers again.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[5] as Toolbar) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as QMUIRoundButton
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as QMUIRoundButton
        this.mboundView4.tag = null
        setRootTag(root)
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        this.mCallback10 = OnClickListener(this, 1)
        this.mCallback11 = OnClickListener(this, 2)
        // Queues the first full bind, so the text and the click listeners are applied once the
        // views are ready.
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any change is still waiting to be consumed by executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Maps binding variable ids onto setters: 18 goes to setVm and 11 goes to setPage. Any
        // other id returns false, so the caller knows it was not consumed.
        if (18 == variableId) {
            setVm(variable as SpecViewModel?)
        } else {
            if (11 != variableId) {
                return false
            }
            setPage(variable as SpecFragment?)
        }
        return true
    }

    override fun setVm(vm: SpecViewModel?) {
        this.mVm = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        // Tells observers of this binding that the vm variable changed, then schedules a rebind
        // that picks up bit 2.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setPage(page: SpecFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the selectedItem LiveData registered in executeBindings. A change
            // to it sets bit 1, so the next bind rereads the spec.
            0 -> return this.onChangeVmItem(obj as MutableLiveData<PhotoSpec>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeVmItem(VmItem: MutableLiveData<PhotoSpec>?, fieldId: Int): Boolean {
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
        var size1: String?
        var size2: Any?
        var spec: String?
        var size2Str: String? = null
        val flags: Long
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm: SpecViewModel? = this.mVm
        // Mask 11 is bits 1, 2 and 8, meaning an item change, a new vm or a full refresh. A page
        // change alone (bit 4) skips this block.
        if ((flags and 11L) != 0L) {
            val selectedItemLiveData: MutableLiveData<PhotoSpec>? = vm?.selectedItem
            // Re-registering slot 0 moves the observer to the current vm's LiveData, so swapping
            // the vm or setting it to null stops updates from the old one.
            updateLiveDataRegistration(0, selectedItemLiveData)
            val value: PhotoSpec? = selectedItemLiveData?.value
            if (value != null) {
                val specSize: List<Int>? = value.size
                size1 = value.spec
                size2 = specSize
            } else {
                size1 = null
                size2 = null
            }
            // Example: a size list of [295, 413] gives size1Value 295 and size2Value 413, so
            // size2Str becomes 295px×413px.
            val size1Value: Any? = ((size2 as? List<Int?>))?.get(0)
            val size2Value: Any? = ((size2 as? List<Int?>))?.get(1)
            // Shown as "<width>px×<height>px"
            size2Str = size1Value.toString() + "px" + "×" + size2Value + "px"
            spec = size1
        } else {
            size1 = null
            spec = null
        }
        if ((flags and 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, spec)
            TextViewBindingAdapter.setText(this.mboundView2, size2Str)
        }
        // Bit 8 is set only by invalidateAll, so the click listeners are attached once per full
        // refresh rather than on every data change.
        if ((flags and 8L) != 0L) {
            setClickListener(this.mCallback10, this.mboundView3)
            setClickListener(this.mCallback11, this.mboundView4)
        }
    }

    /**
     * Both branches do nothing when no page is set. Each branch hands PermissionRequester the
     * fragment's context, a rationale text, the permission names and a SpecPermissionCallback. The
     * callback is tagged 0 with the media-read permissions for button 1, and 1 with CAMERA for
     * button 2.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val page: SpecFragment? = this.mPage
                if (page != null) {
                    PermissionRequester.request(
                        page.requireContext(), "存储权限说明：\n上传图片需要申请存储权限，拒绝后将无法使用此功能",
                        listOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"),
                        SpecPermissionCallback(page, 0)
                    )
                }
            }
            2 -> {
                val page1: SpecFragment? = this.mPage
                if (page1 != null) {
                    PermissionRequester.request(
                        page1.requireContext(), "相机权限说明：\n授权此权限仅用于拍照上传",
                        listOf("android.permission.CAMERA"),
                        SpecPermissionCallback(page1, 1)
                    )
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            val viewIncludeIds: SparseIntArray = SparseIntArray()
            sViewsWithIds = viewIncludeIds
            // The toolbar has no binding expression and is looked up by its action_bar id into
            // slot 5 of the bindings array.
            viewIncludeIds.put(ViewIds.action_bar, 5)
        }
    }
}
