/*
 * Binds the receipt preview screen: eight views show labelled text built from the view model's
 * chineseAmount, invoice and fillData LiveData, plus its image. Each LiveData is registered under
 * its own local id from 0 to 3, and a change to it sets one dirty bit (0x1, 0x2, 0x4 or 0x8). A
 * new view model sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears these
 * bits and recomputes only the groups whose mask matches. Each group's mask joins its source bit
 * with 0x10 and 0x20, so a new model or a full invalidation refreshes every group. The toolbar,
 * content container and export button are found by id only and carry no bindings.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ids.ViewIds
import com.garvevia.base.widget.view.Toolbar
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.bravebex.dzfpsgj.util.AppHelpers

/**
 * Declares 4 observed local fields and hands the Button, LinearLayout and Toolbar in slots 11, 10
 * and 9 to the base class; those slots are filled through sViewsWithIds.
 */
class ActivityInvoiceReceiptPreviewBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ActivityInvoiceReceiptPreviewBinding(
    component, view, 4,
    bindings[11] as Button,
    bindings[10] as LinearLayout,
    bindings[9] as Toolbar
) {

    /**
     * Uses 12 slots: 0 to 8 hold the bound views and 9 to 11 hold the id-only views.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * The initial -1 is replaced by 0x20 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mboundView1: QMUILinkTextView
    private val mboundView2: QMUILinkTextView
    private val mboundView3: QMUILinkTextView
    private val mboundView4: QMUILinkTextView
    private val mboundView5: QMUILinkTextView
    private val mboundView6: QMUILinkTextView
    private val mboundView7: QMUILinkTextView
    private val mboundView8: ImageView

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration: 0 is chineseAmount, 1
     * is invoice, 2 is fillData and 3 is image. The casts rely on that mapping.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmChineseAmount(`object` as LiveData<String>, fieldId)
            1 -> return onChangeVmInvoice(`object` as LiveData<Invoice>, fieldId)
            2 -> return onChangeVmFillData(`object` as MutableLiveData<InvoiceReceiptViewModel.FillData>, fieldId)
            3 -> return onChangeVmImage(`object` as LiveData<Any?>, fieldId)
        }
        return false
    }

    /**
     * This handler and the three below share one rule: fieldId 0, a new LiveData value, sets that
     * source's bit and returns true, and any other id returns false. Bit 0x1 drives only the
     * amount text in mboundView7.
     */
    private fun onChangeVmChineseAmount(Vm: LiveData<String>, fieldId: Int): Boolean {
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
     * Bit 0x2 drives the invoice amount and invoice time labels.
     */
    private fun onChangeVmInvoice(Vm: LiveData<Invoice>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 drives the person, time, description and address labels.
     */
    private fun onChangeVmFillData(Vm: MutableLiveData<InvoiceReceiptViewModel.FillData>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 drives only the image view.
     */
    private fun onChangeVmImage(Vm: LiveData<Any?>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so changes that arrive during the pass are
     * kept for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Vm = mVm
        var java_lang_StringVmChineseAmount: String? = null
        var java_lang_StringVmInvoiceTime: String? = null
        var java_lang_StringVmInvoiceAmountInFiguers: String? = null
        var invoiceTimeNull = false
        var java_lang_StringVmFillDataTime: Date? = null
        var java_lang_StringVmFillDataDesc: String? = null
        var java_lang_StringVmFillDataPerson: String? = null
        var java_lang_StringVmFillDataAddress: String? = null
        var vmImageValue: Any? = null
        // 0x3f is the union of all six bits, so no LiveData is read unless some bit is set.
        if ((dirtyFlags and 0x3fL) != 0L) {
            // Mask 0x31 is a chineseAmount change, a new model or a full invalidation. If the
            // model or its value is null, Kotlin string concatenation puts the literal text "null"
            // after the label.
            if ((dirtyFlags and 0x31L) != 0L) {
                val Vm_chineseAmount_Value = if (Vm != null) {
                    Vm.chineseAmount
                } else {
                    null
                }
                updateLiveDataRegistration(0, Vm_chineseAmount_Value)
                java_lang_StringVmChineseAmount = "报销金额：" + Vm_chineseAmount_Value?.value
            }
            // Mask 0x32. The same concatenation rule applies: a missing invoice or amount shows
            // the label followed by "null".
            if ((dirtyFlags and 0x32L) != 0L) {
                val Vm_invoice_Value = if (Vm != null) {
                    Vm.invoice
                } else {
                    null
                }
                updateLiveDataRegistration(1, Vm_invoice_Value)
                val invoice = Vm_invoice_Value?.value
                var amountInFiguers: String? = null
                if (invoice != null) {
                    // read vm.invoice.time
                    java_lang_StringVmInvoiceTime = invoice.time
                    // read vm.invoice.amountInFiguers
                    amountInFiguers = invoice.amountInFiguers
                }
                // read vm.invoice.time == null
                invoiceTimeNull = java_lang_StringVmInvoiceTime == null
                java_lang_StringVmInvoiceAmountInFiguers = "发票金额：" + amountInFiguers
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = if (invoiceTimeNull) {
                        dirtyFlags or 0x80L
                    } else {
                        dirtyFlags or 0x40L
                    }
                }
            }
            // Mask 0x34. Without fillData, desc, person and address stay null, so each label is
            // followed by "null", and the time stays null.
            if ((dirtyFlags and 0x34L) != 0L) {
                val Vm_fillData_Value = if (Vm != null) {
                    Vm.fillData
                } else {
                    null
                }
                updateLiveDataRegistration(2, Vm_fillData_Value)
                val fillData = Vm_fillData_Value?.value
                var desc: String? = null
                var person: String? = null
                var address: String? = null
                if (fillData != null) {
                    // read vm.fillData.desc
                    desc = fillData.desc
                    // read vm.fillData.person
                    person = fillData.person
                    // read vm.fillData.time
                    java_lang_StringVmFillDataTime = fillData.time
                    // read vm.fillData.address
                    address = fillData.address
                }
                java_lang_StringVmFillDataDesc = "报销说明：" + desc
                java_lang_StringVmFillDataPerson = "报销人：" + person
                java_lang_StringVmFillDataAddress = "地点：" + address
            }
            // Mask 0x38. The image value is passed on untyped; it is null when there is no model
            // or no value.
            if ((dirtyFlags and 0x38L) != 0L) {
                val image = if (Vm != null) {
                    Vm.image
                } else {
                    null
                }
                updateLiveDataRegistration(3, image)
                vmImageValue = image?.value
            }
        }
        // This text is built only under mask 0x32, and it is applied under that same mask. A null
        // invoice time gives the label alone; a time string "X" gives the label followed by "X".
        val invoiceTimeText = if ((dirtyFlags and 0x32L) != 0L) {
            "报销时间：" + (if (invoiceTimeNull) "" else java_lang_StringVmInvoiceTime)
        } else {
            null
        }
        // The label is part of the date pattern, because SimpleDateFormat copies non-Latin
        // characters literally. A null fillData time clears this view instead of keeping the old
        // text.
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, java_lang_StringVmFillDataPerson)
            if (java_lang_StringVmFillDataTime != null) {
                mboundView2.setText(
                    SimpleDateFormat("时间：yyyy年MM月dd日", Locale.CHINA).format(java_lang_StringVmFillDataTime)
                )
            } else {
                TextViewBindingAdapter.setText(mboundView2, null)
            }
            TextViewBindingAdapter.setText(mboundView3, java_lang_StringVmFillDataDesc)
            TextViewBindingAdapter.setText(mboundView6, java_lang_StringVmFillDataAddress)
        }
        // The invoice amount goes to mboundView4 and the invoice time text goes to mboundView5.
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView4,
                java_lang_StringVmInvoiceAmountInFiguers
            )
            TextViewBindingAdapter.setText(
                mboundView5,
                invoiceTimeText
            )
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(mboundView7, java_lang_StringVmChineseAmount)
        }
        // The image view is updated only under mask 0x38, with whatever value was read above,
        // which may be null.
        if (dirtyFlags and 0x38L != 0L) {
            AppHelpers.setImage(
                mboundView8,
                vmImageValue
            )
        }
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x20, which is part of every group mask, so the next pass rereads all four LiveData
     * and rewrites every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Only id 18 (the view model) belongs to this layout; any other id returns false and is
     * ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (18 == variableId) {
            setVm(variable as InvoiceReceiptPreviewViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x10 makes every group resubscribe to the new model's LiveData and rebind.
     */
    override fun setVm(mVm: InvoiceReceiptPreviewViewModel?) {
        this.mVm = mVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the toolbar, main_content and export ids to slots 9, 10 and 11, which mapBindings
         * fills and the base constructor casts to Toolbar, LinearLayout and Button.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.toolbar, 9)
            sViewsWithIds.put(ViewIds.main_content, 10)
            sViewsWithIds.put(ViewIds.export, 11)
        }
    }

    /**
     * Clears the tags that mapBindings used on the bound views, then calls invalidateAll so the
     * first pass fills every view.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUILinkTextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as QMUILinkTextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as QMUILinkTextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as QMUILinkTextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as QMUILinkTextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as QMUILinkTextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as QMUILinkTextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
