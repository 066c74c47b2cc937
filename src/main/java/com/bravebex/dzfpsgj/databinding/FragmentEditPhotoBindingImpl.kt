/*
 * Connects the photo editor layout to an EditPhotoFragment. The constructor resolves thirteen view
 * slots, hands four to the superclass and keeps the root, seven preset TextViews and the save
 * button itself. It also creates eight click listeners, one per callback id. executeBindings
 * attaches those listeners only on a pass that follows invalidateAll. Because each click reads
 * mPage when it happens, a page set later still receives the clicks without reattaching anything.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.setClickListener
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravebex.dzfpsgj.module.picture.EditPhotoFragment
import com.bravebex.dzfpsgj.module.picture.EditPhotoViewModel
import com.bravebex.dzfpsgj.module.picture.SavePhotoCoroutine
import com.bravebex.dzfpsgj.util.ZoomableImageView
import app.ids.ViewIds
import kotlinx.coroutines.launch

/**
 * Binds the photo editor layout: seven background presets (callbacks 1 to 7 call
 * page.applyPreset) and the save button (callback 8 runs SavePhotoCoroutine). Dirty bits: 1 is vm,
 * 2 is page and 4 is a full invalidate.
 */
class FragmentEditPhotoBindingImpl : FragmentEditPhotoBinding, OnClickListener.Listener {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    /**
     * Index i in this array is wired to callback i + 1, so the first preset reports source id 1.
     */
    private val mboundPresets: Array<TextView>
    /**
     * The save button from slot 10; it always uses the last callback, with source id 8.
     */
    private val mboundView10: QMUIRoundButton
    /**
     * mCallbacks[i] reports source id i + 1, so ids 1 to 7 belong to presets and id 8 to save.
     */
    private val mCallbacks: Array<View.OnClickListener>

    /**
     * 13 slots: 0 is the root, 1 and 2 are a TextView and a Spinner, 3 to 9 are the presets, 10 is
     * the save button, and 11 and 12 are the two views looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    /**
     * Slots 11 and 12 come from sViewsWithIds. The other slots are filled by mapBindings from the
     * views' tags, which is why the constructor clears those tags.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[11] as QMUIRelativeLayout, bindings[12] as ZoomableImageView, bindings[1] as TextView, bindings[2] as Spinner) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.photoPrompt.tag = null
        this.spinnerSpec.tag = null
        // Slots 3 to 9 are the presets in the order of applyPreset(1..7).
        this.mboundPresets = Array(7) { (bindings[3 + it] as TextView).apply { tag = null } }
        this.mboundView10 = bindings[10] as QMUIRoundButton
        this.mboundView10.tag = null
        setRootTag(root)
        // Created once here so every full rebind attaches the same listener objects.
        this.mCallbacks = Array(8) { OnClickListener(this, it + 1) }
        // Sets the flags to 4, so the first executeBindings attaches the click listeners.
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
            // 4 is the only bit that executeBindings acts on.
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 18 is vm and 11 is page. Any other id returns false.
        if (18 == variableId) {
            setVm(variable as EditPhotoViewModel?)
        } else {
            if (11 != variableId) {
                return false
            }
            setPage(variable as EditPhotoFragment?)
        }
        return true
    }

    override fun setVm(vm: EditPhotoViewModel?) {
        // No expression reads vm, so it is only stored.
        this.mVm = vm
    }

    override fun setPage(page: EditPhotoFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 2 marks page. executeBindings acts only on bit 4, so this rebind writes nothing;
            // clicks reach the new page through mPage.
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        // Notifies property-change listeners on this binding that property 11, the page, changed.
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a concurrent setPage from losing
            // its bit.
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // Worked case: after construction the flags are 4, so all eight listeners are attached.
        // After a later setPage the flags are 2, and 2 and 4 gives 0, so nothing is reattached.
        if ((flags and 4L) != 0L) {
            // Preset i gets mCallbacks[i]; for example, the third preset (i = 2) reports source id
            // 3.
            mboundPresets.forEachIndexed { i, view -> setClickListener(this.mCallbacks[i], view) }
            // mCallbacks[7] reports source id 8, which _internalCallbackOnClick treats as save.
            setClickListener(this.mCallbacks[7], this.mboundView10)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Until a page is set, a click does nothing.
        val page: EditPhotoFragment = this.mPage ?: return
        // Ids 1 to 7 pass straight to applyPreset; 8 is the only other id wired, so the else
        // branch means save.
        if (sourceId <= 7) {
            page.applyPreset(sourceId)
        } else {
            // Running in the fragment's lifecycleScope cancels the save if that lifecycle is
            // destroyed first.
            page.lifecycleScope.launch { SavePhotoCoroutine(page).save() }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only these two views are looked up by id, and their slot numbers 11 and 12 must match
         * the casts in the constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(ViewIds.image_background, 11)
            put(ViewIds.photo_image, 12)
        }
    }
}
