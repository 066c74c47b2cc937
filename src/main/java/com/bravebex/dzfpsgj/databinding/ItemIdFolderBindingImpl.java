/*
 * Fills a QMUILinearLayout row from one Words bean: a first image, an image resource, the title, a
 * count label and the content text. setItem records the bean with dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings, run after requestRebind, snapshots and clears the bits under the lock
 * before reading the bean and writing all five views.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravebex.dzfpsgj.data.model.bean.Words;
import com.bravebex.dzfpsgj.util.AppHelpers;

public class ItemIdFolderBindingImpl extends ItemIdFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemIdFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five child views at 1 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIdFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces the next executeBindings to rewrite every
                // view, whatever the item bit says.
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
            // Only id 5, the item variable, is accepted; the cast throws ClassCastException for
            // any non-null value that is not a Words.
            setItem((com.bravebex.dzfpsgj.data.model.bean.Words) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Words Item) {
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
        int itemSize = 0;
        int itemImage = 0;
        java.lang.String mboundView4FormatItemSizeUp = null;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemFirstImage = null;
        com.bravebex.dzfpsgj.data.model.bean.Words item = mItem;
        java.lang.String mboundView4FormatItemSize = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read size, title, image, content and first image of item
            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemSize = (item.getSize());
                    itemTitle = (item.getTitle());
                    // The image comes from the method image() rather than a getter and is an int,
                    // while the first image is a String; each value goes to its own setImage
                    // overload.
                    itemImage = (item.image());
                    itemContent = (item.getContent());
                    itemFirstImage = (item.getFirstImage());
                }
                // "共" + size + "张"
                mboundView4FormatItemSizeUp = "共" + itemSize + "张";
            }
            mboundView4FormatItemSize = (mboundView4FormatItemSizeUp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 and 3 are images and views 2, 4 and 5 are texts; all five are rewritten
            // whenever bit 0x1 or 0x2 is set.
            AppHelpers.setImage(this.mboundView1, itemFirstImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            AppHelpers.setImage(this.mboundView3, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4FormatItemSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
