/*
 * Binds the invoice recognition screen to an OcrInvoiceViewModel and an InvoiceDiscernFragment.
 * The setters and the LiveData observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reads vm.type. From that
 * value it shows either the in-progress layout or the result layout, with a matching icon, message
 * and action text. Clicks on the action button come back through the generated OnClickListener
 * into _internalCallbackOnClick, which reads the page's view model to either close the activity or
 * open the recognized invoice.
 */
package com.bravebex.dzfpsgj.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ids.DrawableIds
import app.ids.ViewIds
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.setClickListener
import com.garvevia.base.util.setVisible
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.invoice.InvoiceDiscernFragment
import com.bravebex.dzfpsgj.module.invoice.OcrInvoiceViewModel
import com.bravebex.dzfpsgj.util.AppHelpers

/**
 * The 1 passed to the superclass is the number of observed fields, matching the single LiveData
 * slot 0 used for vm.type.
 */
class FragmentInvoiceDiscernBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    FragmentInvoiceDiscernBinding(bindingComponent, root, 1, bindings[7] as ImageView, bindings[8] as FrameLayout),
    OnClickListener.Listener {

    /**
     * Maps the layout's 9 views into one array: indices 0 to 6 are the views whose tags are
     * cleared in init, and 7 and 8 come from sViewsWithIds and go to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, mIncludes, sViewsWithIds)
    )

    // 0x1: vm.type, 0x2: vm, 0x4: page, 0x8: click listener binding
    private var mDirtyFlags: Long = -1

    private val root: LinearLayout = bindings[0] as LinearLayout
    private val recognizingLayout: LinearLayout = bindings[1] as LinearLayout
    private val resultLayout: LinearLayout = bindings[2] as LinearLayout
    private val resultIcon: ImageView = bindings[3] as ImageView
    private val resultMessage: TextView = bindings[4] as TextView
    private val actionLayout: QMUIRelativeLayout = bindings[5] as QMUIRelativeLayout
    private val actionText: TextView = bindings[6] as TextView
    private val mCallback1: View.OnClickListener?

    init {
        this.root.tag = null
        this.recognizingLayout.tag = null
        this.resultLayout.tag = null
        this.resultIcon.tag = null
        this.resultMessage.tag = null
        actionLayout.tag = null
        this.actionText.tag = null
        setRootTag(root)
        // Source id 1 is what _internalCallbackOnClick receives; the listener is only attached to
        // actionLayout inside executeBindings, so it has no effect until the first binding pass.
        mCallback1 = OnClickListener(this, 1)
        // Replaces the initial -1 with just 0x8; every mask tested in executeBindings contains
        // 0x8, so the first pass binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns true whenever any bit is set, including 0x4 from setPage, even though no binding
     * reads that bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes by variable id: 18 goes to setVm and 11 to setPage; any other id leaves this binding
     * unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setVm(variable as OcrInvoiceViewModel?)
        } else if (11 == variableId) {
            setPage(variable as InvoiceDiscernFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: OcrInvoiceViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Marks 0x4, which none of executeBindings' masks test, so a new page redraws nothing; mPage
     * is only read when the action is clicked.
     */
    override fun setPage(Page: InvoiceDiscernFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmType: LiveData<Int>? = null
        // type == 1: still recognizing
        var vmTypeInvalidated = false
        // type == 2 or type == 3: a result is shown
        var vmTypeValueInvalidated = false
        // type == 3: recognition failed
        var vmTypeValueInvalidated2 = false
        // type == 2: recognition succeeded
        var vmTypeValueInvalidated3 = false
        var resultMessageText: String? = null
        var actionTextValue: String? = null
        var drawable: Drawable? = null
        // 0xb is vm.type | vm | listener, so a new vm, a type change or a full invalidation all
        // reach this block.
        if ((dirtyFlags and 0xbL) != 0L) {
            if (mVm != null) {
                vmType = mVm!!.type
            }
            // Registers vmType in slot 0 so that its later changes arrive as localFieldId 0 in
            // onFieldChange.
            updateLiveDataRegistration(0, vmType)
            // safeUnbox turns a null value (no vm, or no value yet) into 0, which matches none of
            // 1, 2 or 3, so both the recognizing and the result layouts end up hidden.
            val vmTypeValue = ViewDataBinding.safeUnbox(vmType?.value)
            vmTypeInvalidated = vmTypeValue == 1
            vmTypeValueInvalidated2 = vmTypeValue == 3
            vmTypeValueInvalidated3 = vmTypeValue == 2
            if (dirtyFlags and 0xbL != 0L) {
                if (vmTypeValueInvalidated2) {
                    dirtyFlags = dirtyFlags or 0xa80L
                } else {
                    dirtyFlags = dirtyFlags or 0x540L
                }
            }
            if (dirtyFlags and 0xbL != 0L) {
                if (vmTypeValueInvalidated3) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // Only type 3 picks the failure message, retry label and invoice_false icon; every
            // other value, including 0 and 1, binds the success set, even while the result layout
            // is hidden.
            resultMessageText = if (vmTypeValueInvalidated2) "识别失败，请重试" else "识别成功，请查看"
            actionTextValue = if (vmTypeValueInvalidated2) "返回重试" else "立即查看"
            drawable = AppCompatResources.getDrawable(
                resultIcon.context,
                if (vmTypeValueInvalidated2) DrawableIds.invoice_false else DrawableIds.invoice_success
            )
        }
        if (dirtyFlags and 0xbL != 0L) {
            // True for type 2 or 3; for example, type 2 gives true through the first branch, and
            // type 1 gives false.
            vmTypeValueInvalidated = if (!vmTypeValueInvalidated3) vmTypeValueInvalidated2 else true
        }
        if (dirtyFlags and 0xbL != 0L) {
            setVisible(this.recognizingLayout, vmTypeInvalidated)
            setVisible(this.resultLayout, vmTypeValueInvalidated)
            AppHelpers.setImage(this.resultIcon, drawable)
            TextViewBindingAdapter.setText(this.resultMessage, resultMessageText)
            setVisible(actionLayout, vmTypeValueInvalidated)
            TextViewBindingAdapter.setText(this.actionText, actionTextValue)
        }
        // Only a full invalidation sets 0x8, so the listener is attached once rather than on every
        // type change.
        if (dirtyFlags and 0x8L != 0L) {
            setClickListener(mCallback1, actionLayout)
        }
    }

    /**
     * Only source id 1 exists, so sourceId is not checked. Type null, 1 or 3 finishes the hosting
     * activity, if there is one. Type 2 forces invoiceResult's value to non-null and casts it to
     * Invoice, so a missing value throws a NullPointerException.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val page = mPage
        if (page != null) {
            val type = page.viewModel.type.value
            if (type == null || type != 2) {
                page.activity?.finish()
            } else {
                val invoice = page.viewModel.invoiceResult.value!! as Invoice
                AppHelpers.openInvoiceDetail(page, invoice)
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmType(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    /**
     * Field id 0 is a change to the LiveData's value: it sets 0x1 and returns true so the base
     * class schedules a rebind; any other id returns false.
     */
    private fun onChangeVmType(VmType: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    companion object {

        private val mIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These views have ids but no bound expressions; they land at indices 7 and 8 of the
         * mapBindings array.
         */
        private val sViewsWithIds: SparseIntArray? = {
            val _sViews = SparseIntArray()
            _sViews.put(ViewIds.circle, 7)
            _sViews.put(ViewIds.native_ad_view, 8)
            _sViews
        }()
    }
}
