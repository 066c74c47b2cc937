/*
 * Keeps an invoice-editing screen in step with the copyInvoice LiveData of an
 * InvoiceDetailViewModel and routes its two clicks to the page. Setters and LiveData change
 * callbacks OR bits into dirtyFlags under the instance lock and ask for a rebind. executeBindings
 * then reads and clears those flags in one step and pushes the invoice fields into the views. Text
 * watchers and click listeners are installed only on a full rebind. Click id 1 opens a date picker
 * seeded from the copy's date; click id 2 saves the copy if it changed, returns it as the activity
 * result and finishes.
 */
package com.bravebex.dzfpsgj.databinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ids.ViewIds
import com.garvevia.base.util.setClickListener
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.module.home.InvoiceDateSetListener
import com.bravebex.dzfpsgj.module.invoice.InsertInvoiceCoroutine
import com.bravebex.dzfpsgj.module.invoice.InvoiceDetailViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Also serves as the OnClickListener.Listener for both generated click callbacks, so every click
 * on the two clickable views ends up in _internalCallbackOnClick.
 */
class ActivityInvoiceEditBindingImpl : ActivityInvoiceEditBinding, OnClickListener.Listener {
    private val callback27: View.OnClickListener?
    private val callback28: View.OnClickListener?

    // Bits: 1 = vm.copyInvoice changed, 2 = vm set, 4 = page set, 8 = full rebind
    private var dirtyFlags: Long = -1

    /**
     * Reading this property returns the pending bits and zeroes them atomically, so each read
     * consumes the changes; a second read in the same pass would see 0.
     */
    private val mDirtyFlags: Long
        get() = synchronized(this) {
            val temp = dirtyFlags
            dirtyFlags = 0
            temp
        }

    /**
     * Each EditText gets its own inverse listener, keyed 0 to 4 for views 1, 2, 3, 5 and 6. It is
     * attached as that view's text watcher on a full rebind, which is how typed text leaves the
     * view.
     */
    private var mboundView1androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseListener(this, 0)
    private var mboundView2androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseListener(this, 1)
    private var mboundView3androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseListener(this, 2)
    private var mboundView5androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseListener(this, 3)
    private var mboundView6androidTextAttrChanged: InverseBindingListener =
        InvoiceEditInverseListener(this, 4)
    private val mboundView0: LinearLayout
    private val mboundView1: EditText
    private val mboundView2: EditText
    private val mboundView3: EditText
    private val mboundView5: EditText
    private val mboundView6: EditText
    private val mboundView7: TextView

    /**
     * Maps 10 views out of the inflated layout. Slots 0 to 7 come from tagged views; slots 8 and 9
     * come from the two IDs in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            sIncludes,
            sViewsWithIds
        ))

    /**
     * The 1 passed to super is the number of observed local fields; it matches the single slot 0
     * that executeBindings registers for copyInvoice. Slot 4 becomes invoiceTime, and slots 8 and
     * 9 fill the layout and frame views.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[4] as TextView,
        bindings[8] as LinearLayout,
        bindings[9] as FrameLayout
    ) {
        this.invoiceTime.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as EditText
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as EditText
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as EditText
        this.mboundView3.setTag(null)
        this.mboundView5 = bindings[5] as EditText
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as EditText
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        setRootTag(root)
        this.callback27 = OnClickListener(this, 1)
        this.callback28 = OnClickListener(this, 2)
        // Sets bit 8, so the first pass installs all watchers and listeners as well as the text.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * 18 and 11 are the same IDs that setVm and setPage announce through notifyPropertyChanged.
     * Any other ID returns false, meaning this binding does not own that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setVm(variable as InvoiceDetailViewModel?)
        } else if (11 != variableId) {
            return false
        } else {
            setPage(variable as InvoiceEditActivity?)
        }
        return true
    }

    /**
     * Bit 2 is part of the mask 11 (1|2|8) used in executeBindings, so a new view model re-reads
     * copyInvoice and refreshes all text.
     */
    override fun setVm(viewModel: InvoiceDetailViewModel?) {
        this.mVm = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 4 is in no mask in executeBindings, so a new page only schedules an empty pass. The
     * click handler reads mPage at click time instead.
     */
    override fun setPage(page: InvoiceEditActivity?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Only local field 0, the copyInvoice LiveData registered in executeBindings, is handled;
     * other IDs report no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeVmCopy(observable as MutableLiveData<Invoice?>?, fieldId)
    }

    private fun onChangeVmCopy(
        copyInvoice: MutableLiveData<Invoice?>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 sets bit 1. For example, flags 0 become 1, and 1 and 11 is nonzero, so
        // the next pass rereads the invoice.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val mDirtyFlags = this.mDirtyFlags
        var seller: String? = null
        var purchaser: String? = null
        var amount: String? = null
        var invoiceDate: String? = null
        var invoiceCode: String? = null
        var invoiceNum: String? = null
        var vmCopy: LiveData<out Invoice?>? = null
        val mVm = this.mVm
        // For example, after setVm the flags are 2, and 2 and 11 is 2, so the fields are rebuilt.
        // After setPage alone the flags are 4, and 4 and 11 is 0, so this block is skipped.
        if (mDirtyFlags and 11 != 0L) {
            if (mVm != null) {
                vmCopy = mVm.copyInvoice
            }
            // Runs even when vmCopy is null, so a cleared view model also drops the observer on
            // the previously registered LiveData.
            updateLiveDataRegistration(0, vmCopy)
            // When there is no invoice, all six strings stay null, so the setText calls below
            // clear the views.
            val invoice: Invoice? = if (vmCopy != null) vmCopy.value else null
            if (invoice != null) {
                seller = invoice.sellerName
            }
            if (invoice != null) {
                purchaser = invoice.purchaserName
            }
            if (invoice != null) {
                amount = invoice.amountInFiguers
            }
            if (invoice != null) {
                invoiceDate = invoice.invoiceDate
            }
            if (invoice != null) {
                invoiceCode = invoice.invoiceCode
            }
            if (invoice != null) {
                invoiceNum = invoice.invoiceNum
            }
        }
        // Bit 8 is set only by invalidateAll, so listeners are attached once per full invalidation
        // rather than on every data change.
        if (mDirtyFlags and 8 != 0L) {
            setClickListener(callback27, this.invoiceTime)
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView1,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                mboundView1androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView2,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                mboundView2androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView3,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                mboundView3androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView5,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                mboundView5androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView6,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                mboundView6androidTextAttrChanged
            )
            setClickListener(callback28, this.mboundView7)
        }
        // Shares the mask with the read block above, so the strings written here are exactly those
        // just computed. Purchaser goes to view 1, seller to view 2, amount to view 3, code to
        // view 5, number to view 6, and the date to invoiceTime.
        if (mDirtyFlags and 11 != 0L) {
            TextViewBindingAdapter.setText(this.invoiceTime, invoiceDate)
            TextViewBindingAdapter.setText(this.mboundView1, purchaser)
            TextViewBindingAdapter.setText(this.mboundView2, seller)
            TextViewBindingAdapter.setText(this.mboundView3, amount)
            TextViewBindingAdapter.setText(this.mboundView5, invoiceCode)
            TextViewBindingAdapter.setText(this.mboundView6, invoiceNum)
        }
    }

    override fun _internalCallbackOnClick(
        sourceId: Int,
        view: View?
    ) {
        // sourceId 1 comes from callback27 on invoiceTime, and 2 from callback28 on mboundView7.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // With no page set, the click does nothing.
                val page = mPage ?: return
                val viewModel = page.vm
                // Persist the edited copy only when it differs from the original
                if (viewModel.copyInvoice.value != viewModel.invoiceLiveData.value) {
                    // The insert runs in viewModelScope, so the activity is finished below without
                    // waiting for it to complete.
                    viewModel.viewModelScope.launch { InsertInvoiceCoroutine(viewModel).insert() }
                }
                var activity: Activity? = page.getActivity()
                if (activity != null) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Needs copyInvoice to hold a value; the !! throws otherwise. setResult(-1) is
                    // Activity.RESULT_OK, and the copy travels under the "result" key.
                    val value = page.vm.copyInvoice.value!!
                    bundle.putParcelable("result", value as Parcelable)
                    activity.setResult(-1, intent.putExtras(bundle))
                }
                // The activity is fetched again before finish, and each step is guarded for null
                // separately.
                activity = page.getActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
        } else {
            val page = mPage
            if (page != null) {
                val datePicker = DatePicker(page.requireActivity())
                datePicker.setTitle("选择开票日期")
                // The same format parses the current date and goes to the listener, so a picked
                // date can be written back in the matching year-month-day pattern.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                datePicker.setOnDatePickedListener(InvoiceDateSetListener(page, dateFormat))
                // Any failure here, such as a null copy hitting the !! or text that does not match
                // the pattern, falls back to today.
                val date = try {
                    val value = page.vm.copyInvoice.value!!
                    dateFormat.parse(value.invoiceDate)
                } catch (e: Exception) {
                    Date()
                }
                // The upper bound is today, so later dates cannot be picked. The lower bound comes
                // from DateEntity.yearOnFuture(-40), and the selection is the parsed date, or now
                // if parse returned null.
                datePicker.wheelLayout.setRange(
                    DateEntity.yearOnFuture(-40),
                    DateEntity.today(),
                    DateEntity.target(
                        date ?: Date()
                    )
                )
                datePicker.wheelLayout.setResetWhenLinkage(false)
                datePicker.show()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the two layout IDs to binding slots 8 and 9, which the private constructor casts to
         * LinearLayout and FrameLayout.
         */
        private val sViewsWithIds: SparseIntArray

        /**
         * Static accessors hand the private EditTexts to code outside the instance, one accessor
         * per two-way text view.
         */
        @JvmStatic
        fun getBoundView3(instance: ActivityInvoiceEditBindingImpl): EditText {
            return instance.mboundView3
        }

        @JvmStatic
        fun getBoundView5(instance: ActivityInvoiceEditBindingImpl): EditText {
            return instance.mboundView5
        }

        @JvmStatic
        fun getBoundView1(instance: ActivityInvoiceEditBindingImpl): EditText {
            return instance.mboundView1
        }

        @JvmStatic
        fun getBoundView6(instance: ActivityInvoiceEditBindingImpl): EditText {
            return instance.mboundView6
        }

        @JvmStatic
        fun getBoundView2(instance: ActivityInvoiceEditBindingImpl): EditText {
            return instance.mboundView2
        }

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(ViewIds.main_content, 8)
            sViewsWithIds.put(ViewIds.native_ad_view, 9)
        }
    }
}
