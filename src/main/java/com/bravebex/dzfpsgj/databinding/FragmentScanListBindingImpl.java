/*
 * Concrete binding for the fragment_scan_list layout, driven by a bit mask of pending changes.
 * Each setter, or a change in the observed LiveData, sets a bit and asks for a rebind.
 * executeBindings takes and clears the mask under the object lock and reads the view model's words
 * LiveData. It registers that LiveData again as observed field 0, so later list changes come back
 * through onFieldChange. It then hands the current list and the item-click listener to
 * RecyclerViewExtKt.bindAdapter.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.util.RecyclerViewExtKt;

import app.ids.LayoutIds;

@SuppressWarnings("unchecked,deprecation")
public class FragmentScanListBindingImpl extends FragmentScanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root LinearLayout and slot 1 the
        // RecyclerView, and the private constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the words LiveData, is used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no variable behind it, but setting it alone still passes both 0xf checks
                // in executeBindings, so everything is read again.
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
        // Routes by variable id: 18 goes to setVm and 10 to setOnItemClick, the same ids those
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setVm((com.bravebex.dzfpsgj.module.scan.WordListViewModel) variable);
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
    public void setVm(@Nullable com.bravebex.dzfpsgj.module.scan.WordListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model can bring a different LiveData, which executeBindings reads and
            // registers again once this bit is set.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the words LiveData registered in executeBindings, which is what
                // makes this cast hold.
                return onChangeVmList((androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.Words>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.Words>> VmList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the caller schedule a rebind,
        // and other ids are ignored.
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
        // The mask is copied and zeroed inside the lock, so a setter running meanwhile sets bits
        // for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravebex.dzfpsgj.module.scan.WordListViewModel vm = mVm;
        com.garvevia.base.base.OnItemActionListener onItemClick = mOnItemClick;
        java.util.List<com.bravebex.dzfpsgj.data.model.bean.Words> vmListGetValue = null;

        // 0xf covers all four bits, so any change re-reads the list. For example, after only
        // setOnItemClick the mask is 0x4, 0x4 & 0xf = 4, and the list is still fetched.
        if ((dirtyFlags & 0xfL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.Words>> vmList = null;

                if (vm != null) {
                    // read vm.list
                    vmList = vm.getWords();
                }
                // Runs even when vmList is null, so a null view model leaves field 0 with no
                // LiveData to observe.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null view model, or a LiveData with no value yet, sends a null list here.
            RecyclerViewExtKt.bindAdapter(this.recyclerView, LayoutIds.item_id_folder, vmListGetValue, null, onItemClick, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
