/*
 * Two-way binding callback shared by three binding layouts. The constructor's int picks the
 * layout, and onChange copies the edited text into its bound model: the recognised Words content,
 * a ResultDetail's content, or a TitleValueStringBean's value. Null models drop the edit.
 */
package com.bravebex.dzfpsgj.databinding;

import com.garvevia.base.data.bean.TitleValueStringBean;
import com.bravebex.dzfpsgj.data.model.bean.ResultDetail;
import com.bravebex.dzfpsgj.data.model.bean.Words;
import com.bravebex.dzfpsgj.module.first.RecognizeResultViewModel;

public final class ResultInverseListener implements androidx.databinding.InverseBindingListener {
    /**
     * Held as the base type and cast in each case, so the int given with it must match the
     * binding's concrete class or onChange throws ClassCastException.
     */
    public final androidx.databinding.ViewDataBinding binding;
    public final int BR;

    public ResultInverseListener(androidx.databinding.ViewDataBinding binding, int BR) {
        this.BR = BR;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        switch (BR) {
            case 0: {
                // Goes through the view model's words LiveData; a null view model, LiveData or
                // current value skips the write.
                FragmentResultBindingImpl _binding = (FragmentResultBindingImpl) this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentResultBindingImpl.getMboundView2(_binding));
                RecognizeResultViewModel mViewModel = _binding.mVm;
                if (mViewModel != null) {
                    androidx.lifecycle.LiveData<Words> words = mViewModel.words;
                    if (words != null) {
                        Words words1 = words.getValue();
                        if (words1 != null) {
                            words1.setContent(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 1: {
                ItemResultBindingImpl _binding = (ItemResultBindingImpl) this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemResultBindingImpl.getEditText(_binding));
                // Item layouts bind the model directly, so only the item itself needs a null
                // check.
                ResultDetail item = _binding.mItem;
                if (item != null) {
                    item.setContent(callbackArg_0);
                }
                break;
            }
            // Any int other than 0 or 1 lands here and assumes an ItemSelectTax3BindingImpl.
            default: {
                ItemSelectTax3BindingImpl _binding = (ItemSelectTax3BindingImpl) this.binding;
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemSelectTax3BindingImpl.getMboundView2(_binding));
                TitleValueStringBean item = _binding.mItem;
                if (item != null) {
                    item.setValue(callbackArg_0);
                }
                break;
            }
        }
    }
}
