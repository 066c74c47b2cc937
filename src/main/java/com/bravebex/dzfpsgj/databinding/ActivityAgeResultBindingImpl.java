/*
 * Concrete binding for the age result screen. It keeps a root LinearLayout and four TextViews, and
 * it fills the text views from the first four entries of the data list. setData stores the list,
 * sets dirty bit 0x1 under the object's lock and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings swaps the mask to zero, reads indices 0 to 3 through getFromList, turns
 * each value into a string and writes all four text views in one step. sViewsWithIds is null, so
 * no view is looked up by id.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAgeResultBindingImpl extends ActivityAgeResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAgeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 holds the root layout and slots 1 to 4 hold
        // the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAgeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first pass finds them. The list is still
        // null at that point, so each text view first shows "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in bit 0x2. The 0x3 mask treats both bits alike, so
                // losing a pending 0x1 here changes nothing.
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
            // Id 2 is the same id setData passes to notifyPropertyChanged. The cast to
            // List<Integer> is unchecked: a non-list value throws ClassCastException at once, but
            // a list of another element type fails only in executeBindings, when an element is
            // assigned to an Integer local.
            if (2 == variableId) {
                setData((java.util.List<java.lang.Integer>) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.util.List<java.lang.Integer> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Snapshot and clear under the lock, so a setData that arrives mid-pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> data = mData;
        java.lang.String dataGetNumberText = null;
        java.lang.String dataGetGenderText = null;
        java.lang.String dataGetMonthText = null;
        java.lang.String dataGetAgeText = null;
        java.lang.Integer dataGetMonth = null;
        java.lang.Integer dataGetNumber = null;
        java.lang.Integer dataGetAge = null;
        java.lang.Integer dataGetGender = null;

        // Example: data [30, 12, 5, 1] gives "30" for index 0, "12" for index 1, "  5" with two
        // leading spaces for index 2, and "1" for index 3.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null list all four Integers stay null, and string concatenation turns each
            // into the text "null" rather than throwing.
            if (data != null) {
                // read data.get(1)
                dataGetNumber = androidx.databinding.ViewDataBinding.<java.lang.Integer>getFromList(data, 1);
                // read data.get(2)
                dataGetMonth = androidx.databinding.ViewDataBinding.<java.lang.Integer>getFromList(data, 2);
                // read data.get(3)
                dataGetGender = androidx.databinding.ViewDataBinding.<java.lang.Integer>getFromList(data, 3);
                // read data.get(0)
                dataGetAge = androidx.databinding.ViewDataBinding.<java.lang.Integer>getFromList(data, 0);
            }


            // read ("" + data.get(1))
            dataGetNumberText = ("" + dataGetNumber);
            // read ("  " + data.get(2))
            dataGetMonthText = ("  " + dataGetMonth);
            // read ("" + data.get(3))
            dataGetGenderText = ("" + dataGetGender);
            // read ("" + data.get(0))
            dataGetAgeText = ("" + dataGetAge);
        }
        // The views are filled in list order, shifted by one: mboundView1 gets index 0,
        // mboundView2 index 1, mboundView3 the space-prefixed index 2 and mboundView4 index 3. The
        // example list therefore shows 30, 12, "  5" and 1 in views 1 to 4.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetGenderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
