/*
 * Concrete item_sample binding with no id map, so its one-slot bindings array holds just the root
 * ConstraintLayout. setVariable sends ids 5, 12 and 14 to the three setters and rejects any other
 * id with false. Each setter only assigns its field. The dirty flags work as in the dialog
 * binding: nonzero after invalidateAll and zero after executeBindings.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSampleBindingImpl extends ItemSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 is the root alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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

    // Variable ids: 5 = item, 12 = position, 14 = selectedItem
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(12, 3) calls setPosition(3), so getPosition() then returns 3 and
        // the method returns true. setVariable(7, "x") stores nothing and returns false.
        if (5 == variableId) {
            setItem((String) variable);
        }
        else if (12 == variableId) {
            // A null here throws NullPointerException on unboxing, and a non-Integer throws
            // ClassCastException.
            setPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setSelectedItem((String) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
    }

    @Override
    public void setPosition(int Position) {
        // Assigns the field only; the dirty flags are not touched.
        this.mPosition = Position;
    }

    @Override
    public void setSelectedItem(@Nullable String SelectedItem) {
        this.mSelectedItem = SelectedItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
