/*
 * Two-way binding callback for the tax calculator screen. Case 0 pushes edited text into the view
 * model's input1Data. The other cases only mark bits in the binding's dirty flags and ask it to
 * rebind.
 */
package com.bravebex.dzfpsgj.databinding;

import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcViewModel;

public final class TaxCalcInverseListener implements androidx.databinding.InverseBindingListener {
    public final ActivityTaxCalcBindingImpl binding;
    public final int BR;

    public TaxCalcInverseListener(ActivityTaxCalcBindingImpl binding, int BR) {
        this.BR = BR;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        switch (BR) {
            case 0: {
                ActivityTaxCalcBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTaxCalcBindingImpl.getMboundView3(_binding));
                TaxCalcViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> input1Data = mViewModel.input1Data;
                    if (input1Data != null) {
                        // setValue replaces the LiveData value and notifies active observers at
                        // once.
                        input1Data.setValue(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // Locking on the binding keeps this read-modify-write of its dirty flags from
                // interleaving with other code synchronized on the same object; for example, flags
                // 0x05 become 0x45. requestRebind runs after the lock is released.
                synchronized(binding) {
                    ActivityTaxCalcBindingImpl _binding = this.binding;
                    ActivityTaxCalcBindingImpl.setDirtyFlags(_binding, ActivityTaxCalcBindingImpl.getDirtyFlags(_binding) | 0x40L);
                }
                this.binding.requestRebind();
                break;
            }
            default: {
                synchronized(binding) {
                    ActivityTaxCalcBindingImpl _binding = this.binding;
                    // Same as case 1, but ORs in 0x20, so flags 0x05 become 0x25.
                    ActivityTaxCalcBindingImpl.setDirtyFlags(_binding, ActivityTaxCalcBindingImpl.getDirtyFlags(_binding) | 0x20L);
                }
                this.binding.requestRebind();
                break;
            }
        }
    }
}
