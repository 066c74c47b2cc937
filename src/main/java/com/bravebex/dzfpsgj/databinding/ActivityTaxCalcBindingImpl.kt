/*
 * Binds a tax-calculation screen's views to a TaxCalcViewModel and an optional click listener
 * using dirty bits. Setters, LiveData change callbacks and the radio and text listeners each OR a
 * bit into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks overlap them. The edit field is
 * two-way bound to vm.input1, and the result text shows vm.result1 when radio1 is checked and
 * vm.result2 otherwise. radio1 also shows four selection rows, radio2 shows the yearly result row,
 * and each radio enlarges its own text while checked.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.util.setClickListener
import com.garvevia.base.util.setVisible
import com.garvevia.base.widget.view.ListMenuItem
import com.bravebex.dzfpsgj.BR
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcViewModel
import app.ids.ViewIds

class ActivityTaxCalcBindingImpl : ActivityTaxCalcBinding {

    /**
     * Bit map: 0x1 result1, 0x2 input1, 0x4 result2, 0x8 vm, 0x10 onClick, 0x20 radio2 toggled,
     * 0x40 radio1 toggled, 0x80 full rebind; higher bits are derived inside executeBindings. The
     * constructor's invalidateAll replaces the starting value with 0x80.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView3: EditText
    private val mboundView4: TextView

    /**
     * mapBindings collects the layout's 12 views into an array indexed by binding slot, which the
     * private constructor below casts into typed fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    // Writes the edited text back into the view model's input.
    private val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the field's current text and stores it only when both the view model and its
            // input1 LiveData are present; otherwise the edit is dropped.
            val callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3)

            val vm = mVm
            if (vm != null) {
                val input1Data: MutableLiveData<String>? = vm.input1
                if (input1Data != null) {
                    input1Data.value = callbackArg0
                }
            }
        }
    }

    // The checked state of radio1 feeds other bindings, so mark it dirty and rebind.
    private val radio1androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Uses the same lock as executeBindings, so a toggle that lands mid-bind sets a fresh
            // bit instead of being lost when the flags are cleared.
            synchronized(this@ActivityTaxCalcBindingImpl) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            requestRebind()
        }
    }

    // The checked state of radio2 feeds other bindings, so mark it dirty and rebind.
    private val radio2androidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            synchronized(this@ActivityTaxCalcBindingImpl) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            requestRebind()
        }
    }

    /**
     * The 3 passed to super is the number of observed LiveData slots, matching localFieldId values
     * 0 to 2 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        3,
        bindings[11] as FrameLayout,
        bindings[1] as RadioButton,
        bindings[2] as RadioButton,
        bindings[7] as ListMenuItem,
        bindings[8] as ListMenuItem,
        bindings[5] as ListMenuItem,
        bindings[6] as ListMenuItem,
        bindings[10] as Toolbar,
        bindings[9] as ListMenuItem
    ) {
        this.mboundView0 = bindings[0] as ConstraintLayout
        // Clears the tag each bound view carries from the layout so it is not mistaken for a
        // binding marker later.
        this.mboundView0.setTag(null)
        this.mboundView3 = bindings[3] as EditText
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        radio1.setTag(null)
        radio2.setTag(null)
        select3.setTag(null)
        select4.setTag(null)
        selectCity.setTag(null)
        selectMonth.setTag(null)
        yearResult.setTag(null)
        // Associates this binding with the root view so it can be looked up from that view again.
        setRootTag(root)
        // Schedules the first full bind, which also attaches the two-way listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration emits; the slot numbers
     * are 0 for result1, 1 for input1 and 2 for result2. Returning true makes the framework
     * request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            return onChangeVmResult1(`object` as MediatorLiveData<String>, fieldId)
        }
        if (localFieldId == 1) {
            return onChangeVmInput1(`object` as MutableLiveData<String>, fieldId)
        }
        if (localFieldId == 2) {
            return onChangeVmResult22(`object` as LiveData<String>, fieldId)
        }
        return false
    }

    private fun onChangeVmResult1(vmResult1: MediatorLiveData<String>, fieldId: Int): Boolean {
        // Only whole-object changes set the dirty bit; any other field id is ignored and reports
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInput1(vmInput1: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmResult22(vmResult22: LiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setVm(vm: TaxCalcViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // Announces a change to variable id 18, the same id setVariable routes to setVm.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setOnClick(onClick: View.OnClickListener?) {
        this.mOnClick = onClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Returns false for any other id so a generic caller can tell the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setVm(variable as TaxCalcViewModel?)
            return true
        } else if (8 == variableId) {
            setOnClick(variable as View.OnClickListener?)
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshots and clears the flags under the lock so that changes arriving during this pass
        // trigger another pass rather than being merged into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = this.mVm
        val onClick = this.mOnClick
        val vmResult1GetValue: LiveData<String>?
        val mboundView3VmResultGetValue: String?
        if (dirtyFlags and 0x8aL != 0L) {
            if (vm != null) {
                vmResult1GetValue = vm.input1
            } else {
                vmResult1GetValue = null
            }

            // Registers input1 in slot 1, replacing any earlier registration, so later emissions
            // come back as bit 0x2.
            updateLiveDataRegistration(1, vmResult1GetValue)

            if (vmResult1GetValue != null) {
                mboundView3VmResultGetValue = vmResult1GetValue.value
            } else {
                mboundView3VmResultGetValue = null
            }
        } else
            mboundView3VmResultGetValue = null

        var radio2Checked: Boolean
        var radio2ItemAttrTextSize: Float
        // 0xa0 is radio2 toggled or a full rebind; the checked state is read straight from the
        // view rather than from the view model.
        if (dirtyFlags and 0xa0L != 0L) {
            radio2Checked = radio2.isChecked
            if (dirtyFlags and 0xa0L != 0L) {
                if (radio2Checked) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            // A checked radio gets 18f text and an unchecked one 15f.
            radio2ItemAttrTextSize = if (radio2Checked) 18f else 15f
        }  else {
            radio2ItemAttrTextSize = 0f
            radio2Checked = false
        }

        var radio1Checked = false
        var radio1ItemAttrTextSize = 0f

        // 0xcd combines result1, result2, vm, radio1 toggled and full rebind, every input that can
        // change the result text.
        if (dirtyFlags and 0xcdL != 0L) {
            radio1Checked = radio1.isChecked
            if (dirtyFlags and 0xc0L != 0L) {
                if (radio1Checked) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }

            if (dirtyFlags and 0xcdL != 0L) {
                if (radio1Checked) {
                    // 0x2000 means fetch result1 and 0x1000 means fetch result2, so only the
                    // LiveData for the active choice is read and registered below.
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }

            // The size is only computed when radio1 itself or a full rebind is dirty; otherwise it
            // stays 0f and is not applied.
            radio1ItemAttrTextSize = if (dirtyFlags and 0xc0L != 0L) {
                if (radio1Checked) 18f else 15f
            } else
                0f
        }

        var mboundView4VmResult2GetValue: String? = null
        var combinedDataGetValue: String? = null

        // Example: checking radio1 sets 0x40, radio1Checked is true, 0x2000 is added, result1 is
        // read and registered in slot 0, and its value becomes the result text.
        if (dirtyFlags and 0x3000L != 0L) {
            if (dirtyFlags and 0x2000L != 0L) {
                val vmCombinedDataGetValue: LiveData<String>?
                if (vm != null) {
                    vmCombinedDataGetValue = vm.result1
                } else {
                    vmCombinedDataGetValue = null
                }

                updateLiveDataRegistration(0, vmCombinedDataGetValue)

                if (vmCombinedDataGetValue != null) {
                    combinedDataGetValue = vmCombinedDataGetValue.value
                } else
                    combinedDataGetValue = null
            }

            if (dirtyFlags and 0x1000L != 0L) {
                val vmMappedInput2GetValue: LiveData<String>?
                if (vm != null) {
                    vmMappedInput2GetValue = vm.result2
                } else {
                    vmMappedInput2GetValue = null
                }

                updateLiveDataRegistration(2, vmMappedInput2GetValue)

                if (vmMappedInput2GetValue != null) {
                    mboundView4VmResult2GetValue = vmMappedInput2GetValue.value
                } else {
                    mboundView4VmResult2GetValue = null
                }
            }
        }
        val mboundView4VmResult1GetValue: String?
        if (dirtyFlags and 0xcdL != 0L) {
            // The result view shows result1 while radio1 is checked and result2 otherwise.
            mboundView4VmResult1GetValue = if (radio1Checked) combinedDataGetValue else mboundView4VmResult2GetValue
        } else {
            mboundView4VmResult1GetValue = null
        }

        if (dirtyFlags and 0x8aL != 0L) {
            // The text adapter skips unchanged text, so an edit written back to input1 does not
            // reset the cursor through this echo.
            TextViewBindingAdapter.setText(mboundView3, mboundView3VmResultGetValue)
        }

        // 0x80 is only set by invalidateAll, so the text watcher and checked listeners are
        // attached on full rebinds and not on every update.
        if (dirtyFlags and 0x80L != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            CompoundButtonBindingAdapter.setListeners(radio1, null, radio1androidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(radio2, null, radio2androidCheckedAttrChanged)
        }

        if (dirtyFlags and 0xcdL != 0L) {
            TextViewBindingAdapter.setText(mboundView4, mboundView4VmResult1GetValue)
        }

        // Visibility of the four selection rows follows radio1 and is refreshed only when radio1
        // toggles or on a full rebind.
        if (dirtyFlags and 0xc0L != 0L) {
            radio1.setTextSize(radio1ItemAttrTextSize)

            setVisible(select3, radio1Checked)
            setVisible(select4, radio1Checked)
            setVisible(selectCity, radio1Checked)
            setVisible(selectMonth, radio1Checked)
        }

        if (dirtyFlags and 0xa0L != 0L) {
            radio2.setTextSize(radio2ItemAttrTextSize)

            // The yearly result row is visible only while radio2 is checked.
            setVisible(yearResult, radio2Checked)
        }

        // Rebinding the click listener whenever onClick changes or on a full rebind; a null
        // listener is passed through unchanged.
        if (dirtyFlags and 0x90L != 0L) {
            setClickListener(onClick, select3)
            setClickListener(onClick, select4)
            setClickListener(onClick, selectCity)
            setClickListener(onClick, selectMonth)
        }

    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the toolbar and ad container ids to slots 10 and 11, the indices the private
         * constructor casts to Toolbar and FrameLayout.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds?.put(ViewIds.toolbar, 10)
            sViewsWithIds?.put(ViewIds.native_ad_view, 11)
        }

    }
}
