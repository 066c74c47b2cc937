/*
 * Copies user edits from views back into LiveData for two-way binding, with one class serving
 * several bindings picked by kind. Kind 0 and 1 read the content and phone text of a feedback
 * binding into its view model. Every other kind reads a checked state from a channel config
 * binding into its page. The binding passed in must be the class its kind expects, or the cast
 * throws ClassCastException.
 */
package com.garvevia.base.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.base.ChannelConfigDialog;
import com.garvevia.base.page.FeedbackViewModel;

public final class InverseChangeListener implements InverseBindingListener {

    public final ViewDataBinding binding;
    /**
     * Chooses the branch in onChange: 0 for content, 1 for phone, and any other value, for example
     * 2, for the auditing switch.
     */
    public final int kind;

    public InverseChangeListener(ViewDataBinding binding, int kind) {
        super();
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                // Feedback content text -> view model
                String content = TextViewBindingAdapter.getTextString(((ActivityFeedbackBindingImpl) this.binding).content);
                FeedbackViewModel mVm = ((ActivityFeedbackBindingImpl) this.binding).mVm;
                // With no view model or no LiveData yet, the edit is dropped and nothing keeps it
                // for later.
                if (mVm != null) {
                    MutableLiveData<String> contentLiveData = mVm.getContentLiveData();
                    if (contentLiveData != null) {
                        // MutableLiveData.setValue must run on the main thread.
                        contentLiveData.setValue(content);
                    }
                }
                break;
            }
            case 1: {
                // Feedback phone text -> view model
                String phone = TextViewBindingAdapter.getTextString(((ActivityFeedbackBindingImpl) this.binding).phone);
                FeedbackViewModel mVm1 = ((ActivityFeedbackBindingImpl) this.binding).mVm;
                if (mVm1 != null) {
                    MutableLiveData<String> phoneLiveData = mVm1.getPhoneLiveData();
                    if (phoneLiveData != null) {
                        phoneLiveData.setValue(phone);
                    }
                }
                break;
            }
            default: {
                // Channel config checked state -> page
                boolean checked = DialogChannelConfigBindingImpl.getAuditingView((DialogChannelConfigBindingImpl) this.binding).isChecked();
                ChannelConfigDialog mPage = ((DialogChannelConfigBindingImpl) this.binding).mPage;
                if (mPage != null) {
                    MutableLiveData<Boolean> auditing = mPage.getAuditing();
                    if (auditing != null) {
                        auditing.setValue(checked);
                    }
                }
            }
        }
    }
}
