/*
 * Shows a PhotoSpec in a QMUILinearLayout as three texts: its title, its spec string, and a size
 * label built from the first two entries of its size list. setItem sets flag 0x1 and invalidateAll
 * sets flag 0x2, and both ask for a rebind. executeBindings takes and clears the flags under the
 * lock before it reads the item. Both flags lead to the same work, so any rebind recomputes all
 * three texts.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSpecBindingImpl extends ItemSpecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: slot 0 is the root, and slots 1 to 3 are the TextViews for title, spec
        // and size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            setItem((com.bravebex.dzfpsgj.data.model.bean.PhotoSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravebex.dzfpsgj.data.model.bean.PhotoSpec Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock executeBindings takes, so a bind already in
            // progress either sees it or leaves it for the next pass.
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
        com.bravebex.dzfpsgj.data.model.bean.PhotoSpec item = mItem;
        java.lang.String itemSpec = null;
        java.lang.String itemTitle = null;
        java.util.List<java.lang.Integer> itemSize = null;
        java.lang.Integer itemSize0 = null;
        java.lang.Integer itemSize1 = null;
        java.lang.String itemSizeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.spec
                    itemSpec = item.getSpec();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.size
                    itemSize = item.getSize();
                }
                // A non-null size must hold at least two entries, because get(1) is read without a
                // length check.
                if (itemSize != null) {
                    // read item.size.get(0)
                    itemSize0 = itemSize.get(0);
                    // read item.size.get(1)
                    itemSize1 = itemSize.get(1);
                }

                // read item.size[0] + "px" + "\u00d7" + item.size[1] + "px"
                itemSizeText = itemSize0 + "px" + "\u00d7" + itemSize1 + "px";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSpec);
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so rebinding the same item does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
