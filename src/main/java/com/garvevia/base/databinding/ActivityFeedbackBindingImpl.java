/*
 * Implements the feedback binding with dirty flags. A new view model, or a new value in either of
 * its two LiveData, sets a bit and schedules a rebind; executeBindings then reads only the flagged
 * parts and writes them into the two EditTexts. Text watchers installed on the first full rebind
 * carry user edits back through InverseChangeListener. Flags are read and cleared under the
 * binding's lock, so a change arriving during a pass is kept for the next one.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.page.FeedbackViewModel;

import app.resources.ViewIds;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content and phone are tagged binding_1 and binding_2; submit has only its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.submit, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers: the fields write vm.contentLiveData and vm.phoneLiveData.
    private InverseBindingListener contentandroidTextAttrChanged = new InverseChangeListener(this, 0);
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseChangeListener(this, 1);

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 4 holds the root LinearLayout at 0, the two tagged fields at 1 and 2, and
        // submit at 3 through its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: vm.contentLiveData (0) and vm.phoneLiveData (1).
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags only served to find the views, so they are cleared; setRootTag lets
        // DataBindingUtil find this binding from the root view.
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Starting with only 0x8 makes the first executeBindings read both LiveData and install
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the vm id, the same one setVm notifies with; any other id is ignored and reported
        // as not set.
        if (18 == variableId) {
            setVm((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x4 is set, yet both LiveData are re-read and re-registered on the new model,
            // because 0xd and 0xe each include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the index used in updateLiveDataRegistration: 0 for
                // content, 1 for phone.
                return onChangeVmContentLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentLiveData(MutableLiveData<String> VmContentLiveData, int fieldId) {
        // A LiveData value change arrives with fieldId 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneLiveData(MutableLiveData<String> VmPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel vm = mVm;
        MutableLiveData<String> vmContentLiveData = null;
        String vmContentLiveDataGetValue = null;
        MutableLiveData<String> vmPhoneLiveData = null;
        String vmPhoneLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is content 0x1, vm 0x4 and full rebind 0x8, so a change to phone alone leaves
            // content untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.contentLiveData
                        vmContentLiveData = vm.getContentLiveData();
                    }
                    // Registering under index 0 replaces the LiveData observed there, and null
                    // just drops it, so a null vm leaves the field unobserved and its text
                    // cleared.
                    updateLiveDataRegistration(0, vmContentLiveData);

                    if (vmContentLiveData != null) {
                        // read vm.contentLiveData.getValue()
                        vmContentLiveDataGetValue = vmContentLiveData.getValue();
                    }
            }
            // 0xe pairs phone 0x2 with the same vm and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.phoneLiveData
                        vmPhoneLiveData = vm.getPhoneLiveData();
                    }
                    updateLiveDataRegistration(1, vmPhoneLiveData);

                    if (vmPhoneLiveData != null) {
                        // read vm.phoneLiveData.getValue()
                        vmPhoneLiveDataGetValue = vmPhoneLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips the write when the text is unchanged, so the value the watcher just
            // stored is not written back over the user's edit.
            TextViewBindingAdapter.setText(this.content, vmContentLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are set only on a full rebind, so a new model or a new value does not
            // reinstall them.
            TextViewBindingAdapter.setTextWatcher(this.content, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.phone, vmPhoneLiveDataGetValue);
        }
    }
    // dirty flag: 0x1 vm.contentLiveData, 0x2 vm.phoneLiveData, 0x4 vm, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
