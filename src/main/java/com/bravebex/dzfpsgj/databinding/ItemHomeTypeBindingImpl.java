/*
 * Fills a LinearLayout row with an image and a label taken from a Pair: the first element goes to
 * the ImageView through AppHelpers.setImage and the second to the TextView. setItem, or
 * setVariable with id 5, stores the pair and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock and rewrites both views when either
 * bit is set.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import com.bravebex.dzfpsgj.util.AppHelpers;

public class ItemHomeTypeBindingImpl extends ItemHomeTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout, the ImageView and the TextView, in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (5 == variableId) {
            // The cast is to the raw Pair type, so the element types are only checked later, when
            // executeBindings casts first and second.
            setItem((kotlin.Pair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Pair<Integer, String> Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String mboundView2Item1 = null;
        kotlin.Pair item = mItem;
        java.lang.Integer mboundView1Item = null;
        java.lang.Object itemFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read item.getFirst() and item.getSecond()
            if ((dirtyFlags & 0x3L) != 0) {
                // A null pair leaves both the Integer and the String null, and both are still
                // passed to the views below.
                if (item != null) {
                    itemFirst = item.getFirst();
                    java.lang.Object itemSecond = item.getSecond();
                    // These casts throw ClassCastException if the pair holds anything other than
                    // an Integer first and a String second, for example Pair("a", 1).
                    mboundView2Item1 = ((java.lang.String)itemSecond);
                    mboundView1Item = ((java.lang.Integer)itemFirst);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and text are always written together, so changing only one half of the pair
            // still rewrites both views.
            AppHelpers.setImage(this.mboundView1, mboundView1Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Item1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
