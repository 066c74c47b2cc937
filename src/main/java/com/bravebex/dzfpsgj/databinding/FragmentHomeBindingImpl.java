/*
 * Binds a home layout of two image buttons, a text view and a RecyclerView to three inputs: a
 * HomeViewModel2 whose getInvoices LiveData feeds the list, a HomeFragment that receives button
 * clicks, and an OnItemActionListener for list items. Each setter and the LiveData observer only
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views that depend on them. The bits are 0x1 for a new list value,
 * 0x2 for the view model, 0x4 for the page, 0x8 for the item listener and 0x10 for a full
 * invalidation.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.base.OnItemActionListener;
import com.garvevia.base.util.RecyclerViewExtKt;
import com.bravebex.dzfpsgj.data.db.entity.Invoice;
import com.bravebex.dzfpsgj.module.home.HomeFragment;
import com.bravebex.dzfpsgj.module.home.HomeViewModel2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.bravebex.dzfpsgj.generated.callback.OnClickListener;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // Listener Stubs
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Every read and write of this bit set happens inside synchronized(this). The constructor's
     * call to invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the inflated layout into an array whose indexes match the casts
        // in the private constructor: 0 is the root LinearLayout, 1 and 2 the images, 3 the
        // RecyclerView and 4 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the invoice LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.homeFunImage.setTag(null);
        this.homeFunPdf.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x10, which every mask
            // in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (18 == variableId) {
            setVm((HomeViewModel2) variable);
        } else if (11 == variableId) {
            setPage((HomeFragment) variable);
        } else if (10 == variableId) {
            setOnItemClick((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel2 Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        // Bit 0x4 is in none of the executeBindings masks, so a new page updates no view; the page
        // is read only when a button is clicked.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable OnItemActionListener OnItemClick) {
        // Bit 0x8 rebinds the adapter with the new listener but leaves the empty-list text alone,
        // because the 0x13 mask excludes it.
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; any other id reports no change.
                return onChangeVmList2((LiveData<List<Invoice>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmList2(LiveData<List<Invoice>> VmList2, int fieldId) {
        // Only field id 0 marks the list dirty with bit 0x1; returning true reports the change to
        // the caller.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Invoice>> vmList2 = null;
        HomeViewModel2 vm = mVm;
        boolean vmList2EmptyBoolean = false;
        OnItemActionListener onItemClick = mOnItemClick;
        List<Invoice> vmList2JavaUtilListGetValue = null;

        // 0x1b covers the list, view model, item listener and full invalidation, all of which need
        // the current list value. For example, setOnItemClick alone gives 0x8, which passes here
        // but fails the 0x13 test below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (vm != null) {
                vmList2 = vm.getInvoices();
            }
            // Called even with null, so a previously observed LiveData is unregistered when the
            // view model is cleared or returns another instance.
            updateLiveDataRegistration(0, vmList2);

            if (vmList2 != null) {
                vmList2JavaUtilListGetValue = vmList2.getValue();
            }

            if ((dirtyFlags & 0x13L) != 0) {
                // A null list leaves the flag false, so the empty text is handed false, exactly as
                // for a non-empty list.
                if (vmList2JavaUtilListGetValue != null) {
                    vmList2EmptyBoolean = vmList2JavaUtilListGetValue.isEmpty();
                }
            }
        }
        // The callback objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerViewExtKt.setClickListener(mCallback23, this.homeFunImage);
            RecyclerViewExtKt.setClickListener(mCallback24, this.homeFunPdf);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerViewExtKt.setVisible(this.mboundView4, vmList2EmptyBoolean);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The adapter receives both the list and onItemClick, so this reruns for any bit in
            // 0x1b; a null list is passed through as is.
            RecyclerViewExtKt.bindAdapter(this.recyclerView, LayoutIds.item_invoice_history_2, vmList2JavaUtilListGetValue, null, onItemClick, CollectionsKt.listOf(new Integer[]{ViewIds.item_delete, ViewIds.root2}));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The page is read at click time, so a click with no page set does nothing. Source
                // 1 (homeFunImage) sends action 0 and source 2 (homeFunPdf) sends action 1.
                HomeFragment page = mPage;
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.handleAction(0);
                }
                break;
            }
            case 2: {
                HomeFragment page = mPage;
                boolean pageJavaLangObjectNull = false;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.handleAction(1);
                }
                break;
            }
        }
    }
}
