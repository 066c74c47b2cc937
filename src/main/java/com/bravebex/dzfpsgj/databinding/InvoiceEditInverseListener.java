/*
 * Two-way data binding callback for the invoice edit screen. When a bound text view changes,
 * onChange reads its text and writes it into the matching field of the Invoice held in the view
 * model's copyInvoice LiveData. The int given to the constructor picks which view and which setter
 * are used. If the view model, the LiveData or its current value is null, the typed text is
 * dropped and nothing is stored.
 */
package com.bravebex.dzfpsgj.databinding;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;
import com.bravebex.dzfpsgj.module.invoice.InvoiceDetailViewModel;

public final class InvoiceEditInverseListener implements androidx.databinding.InverseBindingListener {
    public final ActivityInvoiceEditBindingImpl binding;
    /**
     * Selects the case in onChange. It is fixed at construction, so one instance always serves the
     * same view and Invoice field.
     */
    public final int BR;

    public InvoiceEditInverseListener(ActivityInvoiceEditBindingImpl binding, int BR) {
        this.BR = BR;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Mapping: 0 writes purchaser name from bound view 1, 1 seller name from view 2, 2 amount
        // from view 3, and 3 invoice code from view 5. Any other value, for example 4 or -1, falls
        // to default and sets the invoice number from view 6.
        switch (BR) {
            case 0: {
                ActivityInvoiceEditBindingImpl _binding = this.binding;
                // getTextString turns the view's current text into a String before the
                // null-checked walk down to the Invoice.
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getBoundView1(_binding));
                InvoiceDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.getCopyInvoice();
                    if (copyInvoice != null) {
                        // The Invoice is changed in place rather than set back through the
                        // LiveData, so observers of copyInvoice are not notified by this write.
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setPurchaserName(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 1: {
                ActivityInvoiceEditBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getBoundView2(_binding));
                InvoiceDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.getCopyInvoice();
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
                ActivityInvoiceEditBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getBoundView3(_binding));
                InvoiceDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.getCopyInvoice();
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
                ActivityInvoiceEditBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getBoundView5(_binding));
                InvoiceDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.getCopyInvoice();
                    if (copyInvoice != null) {
                        Invoice invoice = copyInvoice.getValue();
                        if (invoice != null) {
                            invoice.setInvoiceCode(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Catches every value other than 0 to 3, so an out-of-range int still writes the
            // invoice number instead of being ignored.
            default: {
                ActivityInvoiceEditBindingImpl _binding = this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityInvoiceEditBindingImpl.getBoundView6(_binding));
                InvoiceDetailViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Invoice> copyInvoice = mViewModel.getCopyInvoice();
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
