/*
 * Inverse-binding listener that copies text changes in bound view 1 into desc on the view model's
 * fill data.
 */
package com.bravebex.dzfpsgj.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class ReceiptFieldAListener(
    val binding: ActivityInvoiceReceiptBindingImpl
) : InverseBindingListener {
    override fun onChange() {
        // Writes the edited text back into the view model's fill data
        val desc = TextViewBindingAdapter.getTextString(ActivityInvoiceReceiptBindingImpl.getBoundView1(binding))
        val mVmFillDataDesc = binding.mVm?.fillData?.value
        // With no view model or no fill data value, the edit is dropped and nothing is stored.
        if (mVmFillDataDesc != null) {
            mVmFillDataDesc.desc = desc
        }
    }

}
