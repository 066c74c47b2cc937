/*
 * Connects the fragment_picure layout, a FrameLayout with a RecyclerView and a ViewPager2, to a
 * page, a category view model and an item click listener. Each setter except setPage records a
 * dirty bit and asks for a rebind. executeBindings consumes the bits atomically, reads the
 * categories through getCategories and binds them, together with the listener, to the RecyclerView
 * using the item_home_type row layout.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public class FragmentPicureBindingImpl extends FragmentPicureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is filled by looking up the view pager's id; the other two views are reached
        // through their layout tags.
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPicureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root FrameLayout at 0, the RecyclerView at 1 and the
        // ViewPager2 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPicureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are reserved here, so onFieldChange below never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Setting 0x8 here makes the first pass run bindAdapter even before any variable is
        // supplied.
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
        // Accepts ids 11, 17 and 10 only. An unrecognised id returns false, and a value of the
        // wrong type fails the cast.
        if (11 == variableId) {
            setPage((com.bravebex.dzfpsgj.module.picture.PictureFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel) variable);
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
    public void setPage(@Nullable com.bravebex.dzfpsgj.module.picture.PictureFragment Page) {
        // Only stored; without a dirty bit this alone never triggers executeBindings.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Rebinding is requested after the bit is set, so the scheduled pass sees 0x2.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing the bits together keeps a concurrent setter's bit for the
            // next pass rather than losing it.
            mDirtyFlags = 0;
        }
        java.util.List categories = null;
        // localize variables for thread safety
        com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel viewModel = mViewModel;
        com.garvevia.base.base.OnItemActionListener onItemClick = mOnItemClick;
        // 0xe combines 0x2, 0x4 and 0x8. For example, after setViewModel the bits are 0x2, and 0x2
        // & 0xe = 0x2 is nonzero, so categories are fetched.
        if ((dirtyFlags & 0xeL) != 0) {



                // Without a view model, categories stays null and bindAdapter receives null items.
                if (viewModel != null) {
                    // read viewModel.categories
                    categories = viewModel.getCategories();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.bindAdapter(this.recyclerView, LayoutIds.item_home_type, categories, null, onItemClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
