/*
 * Binds the scan page layout to a ScanFragment so that three views act as buttons: the first two
 * pass 1 or 2 to handleItemClick, and the image view starts a separate activity showing the scan
 * list. No LiveData is observed, so the dirty flags change only through invalidateAll and setPage.
 * Click listeners are attached once on the full rebind, and each click reads the current page, so
 * a page set later still receives clicks.
 */
package com.bravebex.dzfpsgj.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.garvevia.base.util.setClickListener
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.bravebex.dzfpsgj.module.scan.ScanFragment

class FragmentScanBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentScanBinding(component, view, 0),
    OnClickListener.Listener {

    /**
     * mapBindings fills a 4-entry array from tagged views only, since no view is located by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    @NonNull
    private val mboundView0: LinearLayout
    @NonNull
    private val mboundView1: QMUIRelativeLayout
    @NonNull
    private val mboundView2: QMUIRelativeLayout
    @NonNull
    private val mboundView3: ImageView

    @Nullable
    private val mCallback21: View.OnClickListener?

    @Nullable
    private val mCallback22: View.OnClickListener?

    @Nullable
    private val mCallback20: View.OnClickListener?

    // 0x1 marks the page as changed, 0x2 a full rebind
    private var mDirtyFlags: Long = -1L

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = (bindings[1] as QMUIRelativeLayout).apply {
            this.tag = null
        }
        this.mboundView2 = (bindings[2] as QMUIRelativeLayout).apply {
            this.tag = null
        }
        this.mboundView3 = (bindings[3] as ImageView).apply {
            this.tag = null
        }

        setRootTag(view)
        // listeners
        mCallback21 = OnClickListener(this, 2)
        // Callback ids do not follow the field suffixes: mCallback20 carries id 1 and goes on
        // mboundView1, mCallback21 id 2 on mboundView2, mCallback22 id 3 on the image view.
        mCallback22 = OnClickListener(this, 3)
        mCallback20 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setPage(variable as ScanFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: ScanFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * The local field count passed up is 0, so no observable is ever registered and there is no
     * change to report.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            mDirtyFlags = 0
        }
        // Only 0x2 leads to work; setPage sets 0x1, so the rebind it requests updates nothing.
        if ((dirtyFlags and 0x2L) != 0L) {
            setClickListener(mCallback20, this.mboundView1)
            setClickListener(mCallback21, this.mboundView2)
            setClickListener(mCallback22, this.mboundView3)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, arg: View) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.handleItemClick(1)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.handleItemClick(2)
                }
            }
            // The fragment class goes as a plain string under the key fragmentClass via
            // putSerializable, and the activity starts with no options bundle.
            3 -> {
                val page: Fragment? = mPage
                if (page != null) {
                    // Opens the scan list inside the generic fragment host activity
                    val context: Context = page.getContextOf()
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("fragmentClass", "com.bravebex.dzfpsgj.module.scan.ScanListFragment")
                    intent.putExtras(bundle)
                    page.startActivity(intent, null)
                }
            }
        }
    }
}
