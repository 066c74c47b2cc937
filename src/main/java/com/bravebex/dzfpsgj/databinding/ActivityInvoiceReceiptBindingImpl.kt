/*
 * Binds the invoice receipt form: three EditTexts and a date label show the view model's fillData
 * LiveData, and two click targets either open a date picker or launch a preview screen. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates the views that match them. Bit 0x1 marks a fillData
 * change, 0x2 a new view model, 0x4 a new page and 0x8 a full invalidation. The click handlers
 * read mPage only when tapped, so the page must be set before the user taps.
 */
package com.bravebex.dzfpsgj.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.getContextOf
import com.garvevia.base.util.setClickListener
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptActivity
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptViewModel
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.bravebex.dzfpsgj.module.invoice.InvoiceScreenCallback

/**
 * Passes 1 as the count of observed local fields (fillData, registered under id 0) and hands the
 * TextViews in slots 5 and 4 to the base class, which holds them as confirm and timeSelect.
 */
class ActivityInvoiceReceiptBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) :
    ActivityInvoiceReceiptBinding(
        component, view, 1,
        bindings[5] as TextView,
        bindings[4] as TextView
    ), OnClickListener.Listener {

    /**
     * mapBindings collects the 6 tagged views of the layout into the array that the private
     * constructor indexes by slot; this layout has no includes and no id-only views.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, but init calls invalidateAll, which replaces the value with 0x8
     * before any binding runs. Every read and write of this field is synchronized on this.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: EditText
    private val mboundView2: EditText
    private val mboundView3: EditText
    /**
     * Both forward to _internalCallbackOnClick, with source id 1 for the timeSelect listener and 2
     * for the confirm listener.
     */
    private val mCallback29: View.OnClickListener
    private val mCallback30: View.OnClickListener

    // inverse binding
    private val mboundView1androidTextAttrChanged: InverseBindingListener =
        ReceiptFieldAListener(this)
    private val mboundView2androidTextAttrChanged: InverseBindingListener =
        ReceiptFieldBListener(this)
    private val mboundView3androidTextAttrChanged: InverseBindingListener =
        ReceiptFieldCListener(this)

    /**
     * localFieldId 0 is the id used with updateLiveDataRegistration for fillData; any other id
     * reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmFillData(`object` as MutableLiveData<InvoiceReceiptViewModel.FillData>, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 means the LiveData value itself changed. It sets bit 0x1 so the next pass rereads
     * desc, time, person and address; other field ids return false.
     */
    private fun onChangeVmFillData(Vm: MutableLiveData<InvoiceReceiptViewModel.FillData>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Vm = mVm
        var Vm_fillData_desc: String? = null
        var Vm_fillData_time: Date? = null
        var Vm_fillData_person: String? = null
        var Vm_fillData_address: String? = null
        // Mask 0xb covers a fillData change, a new view model and a full invalidation; a page
        // change (0x4) skips this block. Re-registering id 0 moves observation to the current
        // model's LiveData. With a null model or a null value all four fields stay null, and the
        // EditTexts are cleared.
        if (dirtyFlags and 0xbL != 0L) {
            val Vm_fillData = if (Vm != null) {
                Vm.fillData
            } else {
                null
            }
            updateLiveDataRegistration(0, Vm_fillData)
            val fillData = Vm_fillData?.value
            if (fillData != null) {
                Vm_fillData_desc = fillData.desc
                Vm_fillData_time = fillData.time
                Vm_fillData_person = fillData.person
                Vm_fillData_address = fillData.address
            }
        }
        // Only a full invalidation (0x8) attaches the click listeners and text watchers, so this
        // normally runs on the first pass only.
        if (dirtyFlags and 0x8L != 0L) {
            setClickListener(mCallback30, confirm)
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            setClickListener(mCallback29, timeSelect)
        }
        if (dirtyFlags and 0xbL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, Vm_fillData_desc)
            TextViewBindingAdapter.setText(mboundView2, Vm_fillData_person)
            TextViewBindingAdapter.setText(mboundView3, Vm_fillData_address)
            // A null time leaves the date label's earlier text in place. The pattern gives a
            // four-digit year and a two-digit month and day, each followed by a Chinese unit
            // character.
            if (Vm_fillData_time != null) {
                timeSelect.setText(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Vm_fillData_time))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns instead of ORing, which drops earlier bits. Bit 0x8 is in both masks checked by
     * executeBindings, so every view rebinds and the listeners are attached.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * executeBindings never tests bit 0x4, so setting the page refreshes no views; the click
     * handlers read it when tapped. 11 is the same id that setVariable accepts for the page.
     */
    override fun setPage(mPage: InvoiceReceiptActivity?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Id 18 selects the view model and 11 the page. Any other id returns false so the caller knows
     * the variable is not part of this layout. A value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setVm(variable as InvoiceReceiptViewModel?)
        } else {
            if (11 != variableId) {
                return false
            }
            setPage(variable as InvoiceReceiptActivity?)
        }
        return true
    }

    /**
     * Bit 0x2 makes the next pass subscribe to the new model's fillData and rebind the text
     * fields.
     */
    override fun setVm(mVm: InvoiceReceiptViewModel?) {
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // If no page is set, neither branch does anything.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                // page
                val page = mPage
                if (page != null) {
                    // The picker's range runs from 40 years back to today and starts on the time
                    // already in fillData. fillData must hold a value, otherwise the !! throws a
                    // NullPointerException.
                    val picker = DatePicker(page.requireActivity())
                    picker.setTitle("选择日期")
                    picker.setOnDatePickedListener(InvoiceScreenCallback(9, page))
                    val wheelLayout = picker.wheelLayout
                    wheelLayout.setRange(
                        DateEntity.yearOnFuture(-40),
                        DateEntity.today(),
                        DateEntity.target(page.viewModel.fillData.value!!.time)
                    )
                    picker.wheelLayout.setResetWhenLinkage(false)
                    picker.show()
                }
            }
            2 -> {
                // localize variables for thread safety
                // page
                val page = mPage
                if (page != null) {
                    // Same precondition as the date picker: a null fillData value throws here.
                    val fillData = page.viewModel.fillData.value!!
                    val invoicePath = page.viewModel.invoicePath
                    var bundle: Bundle? = bundleOf("fillData" to fillData, "invoicePath" to invoicePath)
                    val context: Context = page.getContextOf()
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    // The started FragmentAttachActivity receives fillData and invoicePath, plus
                    // the preview class name under the "fragmentClass" key.
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewActivity"
                    )
                    intent.putExtras(bundle)
                    page.startActivity(intent, null)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

        // read by the inverse binding listeners to get the edited text
        @JvmStatic
        fun getBoundView1(impl: ActivityInvoiceReceiptBindingImpl): EditText = impl.mboundView1

        @JvmStatic
        fun getBoundView2(impl: ActivityInvoiceReceiptBindingImpl): EditText = impl.mboundView2

        @JvmStatic
        fun getBoundView3(impl: ActivityInvoiceReceiptBindingImpl): EditText = impl.mboundView3
    }

    /**
     * Clears the tags that mapBindings used to find the views, creates the two click callbacks,
     * and ends with invalidateAll so the first pass binds every field and attaches the listeners.
     */
    init {
        confirm.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as EditText
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as EditText
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as EditText
        mboundView3.setTag(null)
        timeSelect.setTag(null)
        mCallback29 = OnClickListener(this, 1)
        mCallback30 = OnClickListener(this, 2)
        setRootTag(view)
        invalidateAll()
    }
}
