/*
 * Binds an invoice OCR detail screen's views to an InvoiceOcrDetailViewModel and sends its clicks
 * back to the page object. It observes two LiveData sources: the view model's image and its copy
 * Invoice. A change to either sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later reads the flags once and pushes only the affected values into the views. Five EditTexts
 * write user edits straight back into the Invoice that copy holds, through inverse listeners. Four
 * click callbacks share one dispatcher, which shows the image full screen, opens the edit screen
 * for a result, asks before deleting, or opens the receipt screen; until setPage is called, every
 * click does nothing.
 */
package com.bravebex.dzfpsgj.databinding

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.bumptech.glide.Glide
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.ConfirmListener
import com.garvevia.base.util.getContextOf
import com.garvevia.base.util.launchResultWhenCreated
import com.garvevia.base.util.setClickListener
import com.qmuiteam.qmui.layout.QMUIButton
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.agecalc.DismissDialogListener
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailViewModel
import com.bravebex.dzfpsgj.util.DialogDismissListener
import com.bravebex.dzfpsgj.util.dismissOnDestroy
import app.ids.ColorResources
import app.ids.ViewIds
import com.bravebex.dzfpsgj.util.AppHelpers
import com.bravebex.dzfpsgj.module.invoice.InvoiceScreenCallback

/**
 * The secondary constructor supplies os, the 13 views collected by mapBindings. Six of them go to
 * the base class fields, and the literal 2 tells the base class how many LiveData slots this
 * binding observes: slot 0 for image, slot 1 for copy.
 */
class ActivityInvoiceOcrDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any>
) : ActivityInvoiceOcrDetailBinding(
    component,
    view,
    2,
    os[10] as TextView,
    os[6] as TextView,
    os[1] as ImageView,
    os[12] as LinearLayout,
    os[2] as ImageView,
    os[9] as TextView
), OnClickListener.Listener {
    // Inverse Binding Event Handlers
    private val mboundView3androidTextAttrChanged = InverseBindingListener {
        // Runs after each edit of the purchaser field. It reads the text first, then copies it
        // into the Invoice that vm.copy currently holds.
        val textString = mboundView3.text.toString()
        val vmInvoiceGettersSetters: Invoice? = mVm?.copy?.value
        val vm: InvoiceOcrDetailViewModel? = mVm
        val vmCopy: MutableLiveData<Invoice>? = vm?.copy
        // The edit is dropped if there is no view model, no copy LiveData or no Invoice in it. The
        // property is set on the existing object and the LiveData value is not reassigned, so
        // observers of copy, this binding included, get no change event from typing.
        if (vmCopy != null) {
            if (vmInvoiceGettersSetters != null) {
                vmInvoiceGettersSetters.purchaserName = textString
            }
        }
    }
    /**
     * Same pattern as the purchaser listener, writing the seller field into sellerName.
     */
    private val mboundView4androidTextAttrChanged = InverseBindingListener {
        val textString = mboundView4.text.toString()
        val vmInvoiceGettersSetters: Invoice? = mVm?.copy?.value
        val vm: InvoiceOcrDetailViewModel? = mVm
        val vmCopy: MutableLiveData<Invoice>? = vm?.copy
        if (vmCopy != null) {
            if (vmInvoiceGettersSetters != null) {
                vmInvoiceGettersSetters.sellerName = textString
            }
        }
    }
    /**
     * Same pattern, writing the amount field into amountInFiguers as raw text with no number
     * parsing.
     */
    private val mboundView5androidTextAttrChanged = InverseBindingListener {
        val textString = mboundView5.text.toString()
        val vmInvoiceGettersSetters: Invoice? = mVm?.copy?.value
        val vm: InvoiceOcrDetailViewModel? = mVm
        val vmCopy: MutableLiveData<Invoice>? = vm?.copy
        if (vmCopy != null) {
            if (vmInvoiceGettersSetters != null) {
                vmInvoiceGettersSetters.amountInFiguers = textString
            }
        }
    }
    /**
     * Same pattern, writing the invoice code field into invoiceCode.
     */
    private val mboundView7androidTextAttrChanged = InverseBindingListener {
        val textString: String = mboundView7.text.toString()
        val vmInvoiceGettersSetters: Invoice? = mVm?.copy?.value
        val vm: InvoiceOcrDetailViewModel? = mVm
        val vmCopy: MutableLiveData<Invoice>? = vm?.copy
        if (vmCopy != null) {
            if (vmInvoiceGettersSetters != null) {
                vmInvoiceGettersSetters.invoiceCode = textString
            }
        }
    }
    /**
     * Same pattern, writing the invoice number field into invoiceNum.
     */
    private val mboundView8androidTextAttrChanged = InverseBindingListener {
        val textString: String = mboundView8.text.toString()
        val vmInvoiceGettersSetters: Invoice? = mVm?.copy?.value
        val vm: InvoiceOcrDetailViewModel? = mVm
        val vmCopy: MutableLiveData<Invoice>? = vm?.copy
        if (vmCopy != null) {
            if (vmInvoiceGettersSetters != null) {
                vmInvoiceGettersSetters.invoiceNum = textString
            }
        }
    }

    // 0x1: vm.image, 0x2: vm.copy, 0x4: vm, 0x8: page, 0x10: initial bind
    private var mDirtyFlags: Long = -1L
    /**
     * These fields hold views found only by their index in os. Index 0 is the root, 11 is the
     * button behind callback 4, and 3, 4, 5, 7 and 8 are the editable invoice fields.
     */
    private val mboundView0: LinearLayout
    private val mboundView11: QMUIButton
    private val mboundView3: EditText
    private val mboundView4: EditText
    private val mboundView5: EditText
    private val mboundView7: EditText
    private val mboundView8: EditText
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 16 uses id 1, 17 uses 2, 18 uses 3 and 19 uses 4.
     */
    private val mCallback17: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback16: View.OnClickListener?
    private val mCallback18: View.OnClickListener?

    init {
        delete.setTag(null)
        invoiceTime.setTag(null)
        ivOcrImage.setTag(null)
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView11 = os[11] as QMUIButton
        mboundView11.setTag(null)
        mboundView3 = os[3] as EditText
        mboundView3.setTag(null)
        mboundView4 = os[4] as EditText
        mboundView4.setTag(null)
        mboundView5 = os[5] as EditText
        mboundView5.setTag(null)
        mboundView7 = os[7] as EditText
        mboundView7.setTag(null)
        mboundView8 = os[8] as EditText
        mboundView8.setTag(null)
        tvAmplification.setTag(null)
        tvEdit.setTag(null)
        setRootTag(view)
        mCallback17 = OnClickListener(this, 2)
        mCallback19 = OnClickListener(this, 4)
        mCallback16 = OnClickListener(this, 1)
        mCallback18 = OnClickListener(this, 3)
        // invalidateAll replaces the -1 start value with 0x10 alone, so the first executeBindings
        // takes the initial-bind path that attaches listeners and reads every value.
        invalidateAll()
    }

    /**
     * Called for observable slot 0. A fieldId of 0 means the LiveData value changed, which marks
     * the image bit 0x1 and returns true so a rebind is requested. Any other fieldId returns
     * false.
     */
    private fun onChangeVmImage(vmImage: LiveData<Any>?, fieldId: Int): Boolean {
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
     * Called for observable slot 1. A fieldId of 0 marks the copy bit 0x2; anything else is
     * ignored.
     */
    private fun onChangeVmCopy(vmCopy: MutableLiveData<Invoice>?, fieldId: Int): Boolean {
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
     * Dispatches on the slot number given to updateLiveDataRegistration in executeBindings: 0 for
     * image, 1 for copy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmImage(`object` as LiveData<Any>?, fieldId)
            1 -> return onChangeVmCopy(`object` as MutableLiveData<Invoice>?, fieldId)
        }
        return false
    }

    /**
     * Assigns rather than ors the flags. 0x10 falls inside every mask executeBindings tests, so
     * this alone forces a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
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
     * 18 and 11 are the variable ids for vm and page. Any other id returns false, telling callers
     * this binding has no such variable. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            18 -> {
                setVm(variable as InvoiceOcrDetailViewModel?)
            }
            11 -> {
                setPage(variable as InvoiceOcrDetailActivity?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Setting the view model marks 0x4, which lies in both the 0x15 and 0x16 masks. The next pass
     * therefore re-reads image and copy and re-registers both observers against the new view
     * model.
     */
    override fun setVm(Vm: InvoiceOcrDetailViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * 0x8 is in none of the masks executeBindings checks, so a new page triggers a rebind that
     * updates no view. mPage is read only when a click arrives.
     */
    override fun setPage(Page: InvoiceOcrDetailActivity?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * mapBindings collects 13 views into the array the primary constructor indexes; sViewsWithIds
     * places the main_content view at index 12.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Takes and clears the flags under the lock. A change that lands during this pass then sets
     * fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm: InvoiceOcrDetailViewModel? = mVm
        var vmImage: LiveData<out Any?>? = null
        var vmImageValue: Any? = null
        var vmCopy: MutableLiveData<Invoice>? = null
        var vmInvoiceGettersSetters: Invoice? = null
        var vmCviewpurchaserName: String? = null
        var vmInvoiceGettersSettersamountInFiguers: String? = null
        var vmInvoiceGettersSettersinvoiceDate: String? = null
        var vmInvoiceGettersSettersinvoiceNum: String? = null
        var vmInvoiceGettersSettersinvoiceCode: String? = null
        var vmInvoiceGettersSeterssellerName: String? = null
        // 0x17 covers image, copy, view model and initial bind. For example, after setVm the flags
        // are 0x14; this passes here and in both inner tests (0x14 and 0x15 = 0x14, 0x14 and 0x16
        // = 0x14), so both sources are re-read.
        if ((dirtyFlags and 0x17L) != 0L) {
            if ((dirtyFlags and 0x15L) != 0L) {
                if (vm != null) {
                    vmImage = vm.image
                }
                // Registering a null LiveData removes any earlier observer in slot 0, so clearing
                // the view model stops image updates.
                updateLiveDataRegistration(0, vmImage)

                if (vmImage != null) {
                    vmImageValue = vmImage.value
                }
            }
            if ((dirtyFlags and 0x16L) != 0L) {
                if (vm != null) {
                    vmCopy = vm.copy
                }
                // Slot 1 follows the same rule for copy: a null view model leaves nothing observed
                // there.
                updateLiveDataRegistration(1, vmCopy)

                if (vmCopy != null) {
                    vmInvoiceGettersSetters = vmCopy.value
                }

                // With no Invoice, all six strings stay null, and the views below are set from
                // those nulls.
                if (vmInvoiceGettersSetters != null) {
                    vmCviewpurchaserName = vmInvoiceGettersSetters.purchaserName
                    vmInvoiceGettersSettersamountInFiguers =
                        vmInvoiceGettersSetters.amountInFiguers
                    vmInvoiceGettersSettersinvoiceDate = vmInvoiceGettersSetters.invoiceDate
                    vmInvoiceGettersSettersinvoiceNum = vmInvoiceGettersSetters.invoiceNum
                    vmInvoiceGettersSettersinvoiceCode = vmInvoiceGettersSetters.invoiceCode
                    vmInvoiceGettersSeterssellerName = vmInvoiceGettersSetters.sellerName
                }
            }
        }
        // Click listeners and text watchers are attached only on the initial pass; later passes
        // leave them in place.
        if ((dirtyFlags and 0x10L) != 0L) {
            setClickListener(mCallback18, delete)
            setClickListener(mCallback19, mboundView11)
            // Only the after-text listener is passed, so every change in the field calls the
            // matching inverse listener that writes it into the Invoice.
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, mboundView4androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, mboundView7androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(mboundView8, null, null, null, mboundView8androidTextAttrChanged)
            setClickListener(mCallback16, tvAmplification)
            setClickListener(mCallback17, tvEdit)
        }
        // The invoice date goes to a TextView with no inverse listener, so unlike the five
        // EditTexts it is display-only here.
        if ((dirtyFlags and 0x16L) != 0L) {
            TextViewBindingAdapter.setText(invoiceTime, vmInvoiceGettersSettersinvoiceDate)
            TextViewBindingAdapter.setText(mboundView3, vmCviewpurchaserName)
            TextViewBindingAdapter.setText(mboundView4, vmInvoiceGettersSeterssellerName)
            TextViewBindingAdapter.setText(mboundView5, vmInvoiceGettersSettersamountInFiguers)
            TextViewBindingAdapter.setText(mboundView7, vmInvoiceGettersSettersinvoiceCode)
            TextViewBindingAdapter.setText(mboundView8, vmInvoiceGettersSettersinvoiceNum)
        }
        // Runs on image or view-model changes and on the first pass. vmImageValue is still null
        // here when the view model or its image is null.
        if ((dirtyFlags and 0x15L) != 0L) {
            AppHelpers.setImage(ivOcrImage, vmImageValue)
        }
    }

    /**
     * Source ids match those set in init: 1 for tvAmplification, 2 for tvEdit, 3 for delete, 4 for
     * the button at index 11.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // Shows the invoice image full screen in a dialog
                mPage?.also { page ->
                    page.vm.image.value?.let { ins ->
                        val activity: FragmentActivity = page.requireActivity()
                        // Nothing here runs unless a page is set and image holds a value. The
                        // dialog binding and dismissOnDestroy use the page's view lifecycle owner,
                        // while the dialog itself is built on the host activity.
                        val lifecycleOwner: LifecycleOwner = page.viewLifecycleOwner
                        val binding: DialogImageBinding =
                            DialogImageBinding.inflate(activity.layoutInflater)
                        binding.lifecycleOwner = lifecycleOwner
                        val dialog = Dialog(activity)
                        dialog.setContentView(binding.root)
                        dialog.setCanceledOnTouchOutside(false)
                        // A transparent background with MATCH_PARENT width and height and centred
                        // gravity makes the window fill the screen. Copying the current attributes
                        // first keeps every other window setting.
                        dialog.window?.run {
                            setBackgroundDrawableResource(ColorResources.transparent)
                            val lp = WindowManager.LayoutParams()
                            lp.copyFrom(attributes)
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT
                            lp.gravity = Gravity.CENTER
                            attributes = lp
                        }
                        binding.tvImageDelete.setOnClickListener(DialogDismissListener(dialog, 0))
                        // A Bitmap is shown directly; any other value is handed to Glide, so image
                        // may hold anything Glide accepts as a load model.
                        if (ins is Bitmap) {
                            binding.ivImage.setImageBitmap(ins)
                        } else {
                            Glide.with(activity).load(ins).into(binding.ivImage)
                        }
                        dialog.create()
                        dialog.show()
                        dialog.dismissOnDestroy(lifecycleOwner)
                    }
                }
            }
            2 -> {
                mPage?.also { page ->
                    val vmInvoice: Invoice? = page.vm.copy.value
                    // Nothing happens when copy holds no Invoice. bundleOf accepts the Invoice
                    // only if its type is one a Bundle can store, such as Serializable or
                    // Parcelable, and otherwise throws IllegalArgumentException.
                    if (vmInvoice != null) {
                        val result = ActivityResultContracts.StartActivityForResult()
                        var bundle: Bundle? = bundleOf("invoice" to vmInvoice)
                        val context: Context = page.getContextOf()
                        val intent = Intent(context, FragmentAttachActivity::class.java)
                        if (bundle == null) {
                            bundle = Bundle()
                        }
                        // FragmentAttachActivity receives the class name under "fragmentClass";
                        // case 4 uses the same host with a different name.
                        bundle.putSerializable(
                            "fragmentClass",
                            "com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity"
                        )
                        intent.putExtras(bundle)
                        // Launched through launchResultWhenCreated, so InvoiceScreenCallback(8,
                        // page) receives the result from the edit screen.
                        page.launchResultWhenCreated(
                            result, intent,
                            InvoiceScreenCallback(8, page)
                        )
                    }
                }
            }
            3 -> {
                // Returns without a dialog when no page is set. The positive button, labelled
                // cancel, gets DismissDialogListener(3); the negative button, labelled confirm,
                // gets ConfirmListener(2, page).
                val page: Fragment = mPage ?: return
                AlertDialog.Builder(page.requireContext()).run {
                    setMessage("是否确定删除此发票?")
                    setPositiveButton("取消", DismissDialogListener(3))
                    setNegativeButton("确定", ConfirmListener(2, page)).show()
                }
            }
            4 -> {
                mPage?.also { page ->
                    val localPath = page.vm.copy.value!!.localPath
                    var bundle: Bundle? = bundleOf("invoicePath" to localPath)
                    val context: Context = page.getContextOf()
                    val intent = Intent(context, FragmentAttachActivity::class.java)
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptActivity"
                    )
                    intent.putExtras(bundle)
                    // Started without a result contract, so nothing flows back to this page from
                    // the receipt screen.
                    page.startActivity(intent, null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps the main_content view id to index 12, the os entry the constructor passes to
            // the base class as the LinearLayout.
            sViewsWithIds.put(ViewIds.main_content, 12)
        }
    }
}
