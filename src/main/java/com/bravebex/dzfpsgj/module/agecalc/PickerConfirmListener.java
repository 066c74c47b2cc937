/*
 * Dialog button listener that closes a wheel-picker dialog and writes the chosen value into a view
 * model's LiveData. The variant picks both the fragment type and the binding type the stored
 * fields are cast to.
 */
package com.bravebex.dzfpsgj.module.agecalc;

import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.BindingFragment;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.bravebex.dzfpsgj.databinding.ViewSelectDataBinding;
import com.bravebex.dzfpsgj.databinding.ViewSelectYearMonthBinding;
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcActivity;

public final class PickerConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Cast per variant to AgeCalcInputActivity or TaxCalcActivity; a mismatched type throws
     * ClassCastException.
     */
    public final BindingFragment getActivity;
    public final ViewDataBinding keyWords;
    public final int variant;

    public PickerConfirmListener(BindingFragment fragment, ViewDataBinding binding, int variant) {
        this.variant = variant;
        this.getActivity = fragment;
        this.keyWords = binding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                // Dismisses first, then builds a date with day 0 from the year-month wheel; for
                // example, year 1990 and month 5 give DateEntity.target(1990, 5, 0).
                dialogInterface.dismiss();
                ((AgeCalcInputActivity) this.getActivity).getViewModel().selectedYearMonth.setValue(DateEntity.target(((ViewSelectYearMonthBinding) this.keyWords).wheelLayout.getSelectedYear(), ((ViewSelectYearMonthBinding) this.keyWords).wheelLayout.getSelectedMonth(), 0));
                return;
            case 1:
                dialogInterface.dismiss();
                ((AgeCalcInputActivity) this.getActivity).getViewModel().getGender().setValue(((ViewSelectDataBinding) this.keyWords).wheelView.getCurrentPosition());
                return;
            // Every variant other than 0 and 1 lands here and stores the current wheel item as the
            // month value.
            default:
                dialogInterface.dismiss();
                ((TaxCalcActivity) this.getActivity).getViewModel().getMonthData().setValue(((ViewSelectDataBinding) this.keyWords).wheelView.getCurrentItem());
                return;
        }
    }
}
