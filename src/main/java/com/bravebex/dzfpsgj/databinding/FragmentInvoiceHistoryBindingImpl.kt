/*
 * Binds the invoice history screen to an InvoiceHistoryViewModel, an InvoiceHistoryFragment and an
 * extra map that is handed to the list adapter. Three LiveData on the view model (sortASC, list,
 * inEditMode) are observed in slots 0 to 2. They, the three setters and invalidateAll each set
 * their own bit in mDirtyFlags, and executeBindings redoes only the views whose mask contains a
 * set bit. The sort order decides which of two arrow icons is visible, and edit mode switches the
 * manage button's text and colour. The list, extra map and page go to the RecyclerView adapter.
 * The sort and edit buttons flip their LiveData in the click callback, and the change comes back
 * through onFieldChange as a rebind.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.bindAdapter
import com.garvevia.base.util.setClickListener
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryViewModel

/**
 * The 3 passed to the superclass is the observed field count, matching LiveData slots 0, 1 and 2.
 */
class FragmentInvoiceHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentInvoiceHistoryBinding(
    bindingComponent,
    root,
    3,
    bindings[10] as ConstraintLayout,
    bindings[11] as TextView,
    bindings[9] as FrameLayout,
    bindings[5] as RecyclerView,
    bindings[8] as TextView,
    bindings[1] as TextView,
    bindings[7] as FrameLayout,
    bindings[6] as View
),
    OnClickListener.Listener {

    /**
     * Maps 12 views: indices 0 to 5 are the views whose tags are cleared in init, and 6 to 11 come
     * from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, mIncludes, sViewsWithIds)
    )

    // 0x1: vm.sortASC, 0x2: vm.list, 0x4: vm.inEditMode, 0x8: moreData, 0x10: vm, 0x20: page,
    // 0x40: click listener binding
    private var mDirtyFlags: Long = -1

    private val root: ConstraintLayout = bindings[0] as ConstraintLayout
    private val ascIcon: ImageView = bindings[2] as ImageView
    private val descIcon: ImageView = bindings[3] as ImageView
    private val editModeButton: TextView = bindings[4] as TextView
    private val mCallback13: View.OnClickListener?
    private val mCallback12: View.OnClickListener?

    init {
        this.root.tag = null
        this.ascIcon.tag = null
        this.descIcon.tag = null
        this.editModeButton.tag = null
        recyclerView.tag = null
        sortTicketTime.tag = null
        setRootTag(root)
        // mCallback13 carries source id 2 and is attached to editModeButton; mCallback12 carries
        // id 1 and is attached to sortTicketTime. These ids choose the branch in
        // _internalCallbackOnClick.
        mCallback13 = OnClickListener(this, 2)
        mCallback12 = OnClickListener(this, 1)
        // Leaves only 0x40 set; every mask in executeBindings contains 0x40, so the first pass
        // binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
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

    /**
     * Variable id 7 goes to setMoreData, 18 to setVm and 11 to setPage; any other id returns false
     * without changing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setMoreData(variable as Map<Int, Any?>?)
        } else if (18 == variableId) {
            setVm(variable as InvoiceHistoryViewModel?)
        } else if (11 == variableId) {
            setPage(variable as InvoiceHistoryFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x8, which only the 0x7a adapter mask includes, so a new map rebinds the list and
     * nothing else.
     */
    override fun setMoreData(MoreData: Map<Int, Any?>?) {
        this.mMoreData = MoreData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setVm(Vm: InvoiceHistoryViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setPage(Page: InvoiceHistoryFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        var invoiceList: List<Invoice>? = null
        var dirtyFlags: Long
        var vmEditModeInvalidated: Boolean
        var vmEditModeInvalidated2: Boolean
        var vmEditModeButtonInt0xFefff0ffColorColor = 0
        var vmSortASC: LiveData<Boolean>? = null
        var vmListR: LiveData<List<Invoice>>? = null
        var vmInEditMode: LiveData<Boolean>? = null
        var vmEditModeValueEditModeButtonTextR_string_manager: String? = null
        var vmSortASCInvalidated3 = 0
        var vmSortASCRecyclerViewLayout_item_invoice_historyR = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0x7f covers all seven source bits; the inner masks pick out the subset that each view
        // depends on.
        if ((dirtyFlags and 0x7fL) != 0L) {
            // 0x51 is listener | vm | sortASC.
            if (dirtyFlags and 0x51L != 0L) {

                if (mVm != null) {
                    vmSortASC = mVm!!.sortASC
                }
                updateLiveDataRegistration(0, vmSortASC)
                // Holds sortASC's value; safeUnbox maps a missing vm or a null value to false,
                // which is treated as descending.
                vmEditModeInvalidated = ViewDataBinding.safeUnbox(vmSortASC?.value)

                if (dirtyFlags and 0x51L != 0L) {
                    if (vmEditModeInvalidated) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if (dirtyFlags and 0x51L != 0L) {
                    if (vmEditModeInvalidated) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }

                // 4 and 0 are View.INVISIBLE and View.VISIBLE: true makes ascIcon visible and
                // descIcon invisible, and false does the reverse, with both icons keeping their
                // space in the layout.
                vmSortASCInvalidated3 = if (vmEditModeInvalidated) 4 else 0

                vmSortASCRecyclerViewLayout_item_invoice_historyR = if (vmEditModeInvalidated) 0 else 4
            }
            // 0x7a is listener | page | vm | moreData | list, so the adapter is rebound when any
            // of its inputs change, but not when only the sort or edit-mode bit is set.
            if (dirtyFlags and 0x7aL != 0L) {
                if (mVm != null) {
                    vmListR = mVm!!.list
                }
                updateLiveDataRegistration(1, vmListR)
                // Null when there is no vm or the list LiveData has no value yet.
                invoiceList = vmListR?.value
            }
            // 0x54 is listener | vm | inEditMode.
            if (dirtyFlags and 0x54L != 0L) {
                if (mVm != null) {
                    vmInEditMode = mVm!!.inEditMode
                }
                updateLiveDataRegistration(2, vmInEditMode)
                vmEditModeInvalidated2 = ViewDataBinding.safeUnbox(vmInEditMode?.value)
                if (dirtyFlags and 0x54L != 0L) {
                    if (vmEditModeInvalidated2) {
                        dirtyFlags = dirtyFlags or 0x1400L
                    } else {
                        dirtyFlags = dirtyFlags or 0xa00L
                    }
                }

                // Edit mode shows "取消" (cancel) and otherwise "管理" (manage); the text colour below
                // switches between two fixed values on the same flag.
                vmEditModeValueEditModeButtonTextR_string_manager = if (vmEditModeInvalidated2) "取消" else "管理"

                vmEditModeButtonInt0xFefff0ffColorColor =
                    if (vmEditModeInvalidated2) -22016 else -855638017
            }
        }
        if (dirtyFlags and 0x51L != 0L) {
            this.ascIcon.visibility = vmSortASCRecyclerViewLayout_item_invoice_historyR
            this.descIcon.visibility = vmSortASCInvalidated3
        }
        // The click listeners are attached only on a full invalidation, not on every data change.
        if (dirtyFlags and 0x40L != 0L) {
            setClickListener(mCallback13, this.editModeButton)
            setClickListener(mCallback12, sortTicketTime)
        }
        if (dirtyFlags and 0x54L != 0L) {
            TextViewBindingAdapter.setText(this.editModeButton, vmEditModeValueEditModeButtonTextR_string_manager)
            this.editModeButton.setTextColor(vmEditModeButtonInt0xFefff0ffColorColor)
        }
        if (dirtyFlags and 0x7aL != 0L) {
            // Passes the item layout, the current list (possibly null), moreData, the page and a
            // one-element list holding ViewIds.item_check to bindAdapter.
            this.recyclerView.bindAdapter(
                LayoutIds.item_invoice_history,
                invoiceList,
                mMoreData,
                mPage,
                mutableListOf(ViewIds.item_check)
            )
        }
    }

    /**
     * Source 1 toggles sortASC and source 2 toggles inEditMode; a null vm makes the click do
     * nothing. The !! throws if the LiveData has no value yet. The new value reaches
     * onFieldChange, which sets the matching dirty bit and triggers a rebind.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val viewModelvmSortASC = mVm
                if (viewModelvmSortASC != null) {
                    val sortASC = viewModelvmSortASC.sortASC
                    sortASC.value = !sortASC.value!!
                }
            }
            2 -> {
                val viewModelvmEditMode = mVm
                if (viewModelvmEditMode != null) {
                    val inEditMode = viewModelvmEditMode.inEditMode
                    inEditMode.value = !inEditMode.value!!
                }
            }
        }
    }

    /**
     * The slot numbers match the updateLiveDataRegistration calls: 0 is sortASC, 1 is list and 2
     * is inEditMode.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmSortASC(`object` as MutableLiveData<Boolean?>?, fieldId)
            1 -> onChangeVmList(`object` as LiveData<List<Invoice?>?>?, fieldId)
            2 -> onChangeVmInEditMode(`object` as MutableLiveData<Boolean?>?, fieldId)
            else -> false
        }
    }

    /**
     * Only field id 0, a value change, sets the bit; returning true asks the base class to rebind,
     * while any other id returns false.
     */
    private fun onChangeVmSortASC(VmSortASC: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmList(VmList: LiveData<List<Invoice?>?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmInEditMode(VmInEditMode: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    companion object {

        private val mIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These views have ids but no bound expressions; they fill indices 6 to 11 of the
         * mapBindings array, and all six are passed to the superclass constructor.
         */
        private val sViewsWithIds: SparseIntArray? = {
            val _sViews = SparseIntArray()
            _sViews.put(ViewIds.top_bg, 6)
            _sViews.put(ViewIds.title, 7)
            _sViews.put(ViewIds.sort_create_time, 8)
            _sViews.put(ViewIds.native_ad_view, 9)
            _sViews.put(ViewIds.con, 10)
            _sViews.put(ViewIds.delete, 11)
            _sViews
        }()
    }
}
