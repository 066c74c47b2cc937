/*
 * Binds a layout whose root FrameLayout holds a RecyclerView and a ViewPager2 to a page, a
 * category view model and an item click listener. Setters store a value, set its dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. When
 * the view model, the listener or a full invalidation is pending, it hands the view model's
 * categories field and the listener to bindAdapter. The page is stored but never read here.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public class FragmentPictureBindingImpl extends FragmentPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view pager is looked up by id, into slot 2 of the bindings array; the root and
        // the RecyclerView are found through the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root FrameLayout, 1 the RecyclerView and 2 the
        // ViewPager2. sIncludes is null, so no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit makes the first pass call bindAdapter even
        // before any setter runs, then with null categories and a null listener.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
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
        // No dirty bit is set and no rebind is requested, so changing only the page never reaches
        // executeBindings.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing the bits in one locked step means a setter that runs after this
            // point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List categories = null;
        // localize variables for thread safety
        com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel viewModel = mViewModel;
        com.garvevia.base.base.OnItemActionListener onItemClick = mOnItemClick;
        // Mask 0xe covers 0x2 (view model), 0x4 (listener) and 0x8 (invalidateAll). For example,
        // after setOnItemClick the bits are 0x4, and 0x4 & 0xe = 0x4 is nonzero, so the adapter is
        // rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves categories null, and that null is passed on to
                // bindAdapter unchanged.
                if (viewModel != null) {
                    // read viewModel.categories
                    categories = viewModel.categories;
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
