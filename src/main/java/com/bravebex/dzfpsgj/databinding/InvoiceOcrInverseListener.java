/*
 * Two-way binding callback for the OCR invoice detail screen. When a bound text view changes,
 * onChange copies its text into the corresponding field of the Invoice inside the view model's
 * copyInvoice LiveData. The constructor's int fixes which view and setter apply. A null view
 * model, LiveData or current Invoice drops the edit silently, and the LiveData is never re-set, so
 * only the object itself changes.
 */
package com.bravebex.dzfpsgj.databinding;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailViewModel;

public final class InvoiceOcrInverseListener implements androidx.databinding.InverseBindingListener {
    public final ActivityInvoiceOcrDetailBindingImpl binding;
    /**
     * Chosen once in the constructor, so each instance always handles the same view and Invoice
     * field.
     */
    public final int BR;

    public InvoiceOcrInverseListener(ActivityInvoiceOcrDetailBindingImpl binding, int BR) {
        this.BR = BR;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Mapping: 0 writes purchaser name from bound view 3, 1 seller name from view 4, 2 amount
        // from view 5, and 3 invoice code from view 7. Any other int, for example 9, reaches
        // default and writes the invoice number from view 8.
        switch (BR) {
            case 0: {
                ActivityInvoiceOcrDetailBindingImpl _binding = this.binding;
                // Converts the view's current text to a String first, so the value is captured
                // even if the model checks below fail.
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceOcrDetailBindingImpl.getMboundView3(_binding));
                InvoiceOcrDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    // Reads the view model's copyInvoice field directly rather than through a
                    // getter.
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.copyInvoice;
                    if (copyInvoice != null) {
                        // Changing the held Invoice in place does not trigger LiveData observers;
                        // only a setValue or postValue would.
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setPurchaserName(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 1: {
                ActivityInvoiceOcrDetailBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceOcrDetailBindingImpl.getMboundView4(_binding));
                InvoiceOcrDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.copyInvoice;
                    if (copyInvoice != null) {
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setSellerName(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                ActivityInvoiceOcrDetailBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceOcrDetailBindingImpl.getMboundView5(_binding));
                InvoiceOcrDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.copyInvoice;
                    if (copyInvoice != null) {
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setAmountInFiguers(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                ActivityInvoiceOcrDetailBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceOcrDetailBindingImpl.getMboundView7(_binding));
                InvoiceOcrDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.copyInvoice;
                    if (copyInvoice != null) {
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setInvoiceCode(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Handles every value outside 0 to 3, so an unexpected int still updates the invoice
            // number.
            default: {
                ActivityInvoiceOcrDetailBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceOcrDetailBindingImpl.getMboundView8(_binding));
                InvoiceOcrDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.copyInvoice;
                    if (copyInvoice != null) {
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setInvoiceNum(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
}
