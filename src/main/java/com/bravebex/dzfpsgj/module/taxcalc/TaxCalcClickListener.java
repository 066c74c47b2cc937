/*
 * Handles a dialog button by closing the dialog and storing the list held by a
 * ViewSelectTax3Binding in one of two data holders on the activity's view model.
 */
package com.bravebex.dzfpsgj.module.taxcalc;

import android.content.DialogInterface;

import com.bravebex.dzfpsgj.databinding.ViewSelectTax3Binding;

public final class TaxCalcClickListener implements DialogInterface.OnClickListener {
    // 0 stores the selection in the primary list, anything else in the secondary list
    public final int mode;
    public final TaxCalcActivity activity;
    public final ViewSelectTax3Binding binding;

    public TaxCalcClickListener(TaxCalcActivity activity, ViewSelectTax3Binding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Dismissed first, so the dialog is already closed even if storing the list
                // throws.
                dialog.dismiss();
                // The list is read from the binding at click time, so it is whatever was bound
                // last, not the list present when the listener was built.
                activity.getViewModel().getType3Data().setValue(binding.getList());
                return;
            default:
                dialog.dismiss();
                activity.getViewModel().getType4Data().setValue(binding.getList());
                return;
        }
    }
}
