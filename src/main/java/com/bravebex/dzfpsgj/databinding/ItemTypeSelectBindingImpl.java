/*
 * Shows a Pair of an Integer and a String as an image and a label inside a LinearLayout. The
 * Integer goes to AppHelpers.setImage for the ImageView, and the String goes to the TextView.
 * setItem sets flag 0x1 and invalidateAll sets flag 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the instance lock before reading the pair.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravebex.dzfpsgj.util.AppHelpers;

public class ItemTypeSelectBindingImpl extends ItemTypeSelectBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: slot 0 is the root LinearLayout, slot 1 the ImageView and slot 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            // A value that is not a Pair throws ClassCastException here; any other id returns
            // false and leaves the binding unchanged.
            setItem((kotlin.Pair<java.lang.Integer, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Pair<java.lang.Integer, java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested; the views themselves change
        // only when executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.Integer, java.lang.String> item = mItem;
        java.lang.String itemSecond = null;
        java.lang.Integer itemFirst = null;

        // Either flag recomputes both parts; with a null item both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null first passes a null Integer to setImage, and a null second
            // leaves the label with no text.
            AppHelpers.setImage(this.mboundView1, itemFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
