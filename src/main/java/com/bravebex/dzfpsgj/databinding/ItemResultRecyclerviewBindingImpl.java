/*
 * Binds a row made of a LinearLayout root, a divider view and a RecyclerView to a Pair of an
 * Integer and a list of ResultDetail. setItem stores the pair and sets flag 0x1, and invalidateAll
 * sets flag 0x2; both then ask for a rebind. executeBindings takes and clears the flags, reads
 * both halves of the pair, and pushes them to the divider and the list. After construction every
 * flag change happens under the instance lock.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;

public class ItemResultRecyclerviewBindingImpl extends ItemResultRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemResultRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, which the private constructor casts: slot 0 is the root
        // LinearLayout, slot 1 the divider and slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResultRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5: id of the "item" variable
        if (5 == variableId) {
            // A value that is not a Pair throws ClassCastException here. A Pair holding other
            // element types passes this cast and only fails where its parts are used.
            setItem((kotlin.Pair<java.lang.Integer, java.util.List<com.bravebex.dzfpsgj.data.model.bean.ResultDetail>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<java.lang.Integer, java.util.List<com.bravebex.dzfpsgj.data.model.bean.ResultDetail>> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that races with
            // this bind keeps its 0x1 for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.util.List<com.bravebex.dzfpsgj.data.model.bean.ResultDetail>> item = mItem;
        java.util.List<com.bravebex.dzfpsgj.data.model.bean.ResultDetail> itemSecond = null;
        java.lang.Integer itemFirst = null;
        boolean itemFirstIntValueNotZero = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }

                // read item.first != 0
                itemFirstIntValueNotZero = (androidx.databinding.ViewDataBinding.safeUnbox(itemFirst)) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.setVisible(this.divider, itemFirstIntValueNotZero);
            // The list goes to bindAdapter with the item_result layout id and three nulls; a null
            // item passes a null list.
            com.garvevia.base.util.RecyclerViewExtKt.bindAdapter(this.recyclerViewResult, LayoutIds.item_result, itemSecond, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
