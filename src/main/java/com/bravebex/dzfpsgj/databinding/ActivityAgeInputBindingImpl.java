/*
 * Concrete binding for the age input screen. It maps the inflated views into slots, tracks pending
 * changes in a bit mask, and hands the click listener to the query button and both ListMenuItem
 * rows when bindings run. setOnClick and invalidateAll set a bit under the object's lock and
 * request a rebind. executeBindings later swaps the mask to zero under the same lock and reapplies
 * the listener if either bit is set. The native ad frame is found by id through sViewsWithIds but
 * takes no bound value.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ViewIds;

public class ActivityAgeInputBindingImpl extends ActivityAgeInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the ad frame's id against slot 4 of the five-slot array built by mapBindings,
        // which is why bindings[4] becomes nativeAdView.
        sViewsWithIds.put(ViewIds.native_ad_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAgeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.garvevia.base.widget.view.ListMenuItem) bindings[2]
            , (com.garvevia.base.widget.view.ListMenuItem) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // invalidateAll runs last so that the first binding pass is scheduled only after every
        // view field has been assigned.
        this.mboundView0.setTag(null);
        this.query.setTag(null);
        this.selectGender.setTag(null);
        this.selectYearMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so dropping a pending onClick bit here does not skip the
                // listener update.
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
            // Only id 8 is recognised, the same id setOnClick passes to notifyPropertyChanged. Any
            // other id returns false, telling callers the variable does not belong to this layout.
            // A value with id 8 that is not a listener fails the cast with ClassCastException.
            if (8 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets the onClick bit inside the lock, so a concurrent executeBindings either sees
            // the bit or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Snapshot and clear under the lock. A setter that runs after this point sets a fresh
            // bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both the onClick bit and the invalidateAll bit, so either path reaches
        // the three setClickListener calls. A null mOnClick is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.query);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.selectGender);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.selectYearMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
