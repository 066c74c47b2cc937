/*
 * Binds a ConstraintLayout holding one RecyclerView to a spec view model and an item click
 * listener, and also watches the view model's LiveData list of PhotoSpec items. Setters and
 * LiveData changes each set their own dirty bit and lead to a rebind. executeBindings then
 * re-registers the LiveData, reads its current value and passes it with the listener to
 * bindAdapter using the item_spec row layout.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public class FragmentPictureListBindingImpl extends FragmentPictureListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no view is found by id alone and no binding layout is included; the root
        // and the RecyclerView are reached through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root ConstraintLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model's LiveData list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The initial 0x8 bit forces the first pass to bind, even with no view model or listener
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 18 and 10 are the only ones this layout accepts; any other id returns false and
        // leaves state untouched.
        if (18 == variableId) {
            setVm((com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel) variable);
        }
        else if (10 == variableId) {
            setOnItemClick((com.garvevia.base.base.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable com.garvevia.base.base.OnItemActionListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>> VmList, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Setting 0x1 and returning true
        // lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means a LiveData change arriving mid-pass sets 0x1 again and
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec> vmListValue = null;
        // localize variables for thread safety
        com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>> vmList = null;
        com.garvevia.base.base.OnItemActionListener onItemClick = mOnItemClick;
        // Mask 0xf also covers 0x1, so a LiveData emission alone rebinds. For example, a new list
        // sets 0x1, and 0x1 & 0xf = 1, so the list is read again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.list
                    vmList = vm.getSpecs();
                }
                // Re-registering on every pass points slot 0 at whatever LiveData getSpecs returns
                // now, and a null vm drops the previous observation. LiveData updates arrive only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmList);


                // vmListValue stays null when there is no view model, getSpecs returns null or the
                // LiveData holds no value yet.
                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.bindAdapter(this.recyclerView, LayoutIds.item_spec, vmListValue, null, onItemClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
