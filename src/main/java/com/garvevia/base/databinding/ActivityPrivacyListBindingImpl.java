/*
 * Implements the privacy list binding for a root LinearLayout, four ListMenuItem rows and the
 * toolbar. The constructor maps the six views, builds one OnClickListener per row with source ids
 * 1 to 4, and calls invalidateAll. The first executeBindings then attaches those listeners through
 * RecyclerViewExtKt.setClickListener. Each click comes back into _internalCallbackOnClick with its
 * source id and is routed through Navigator using the current page. setPage only stores the page
 * and schedules a rebind. Because the click path reads mPage at click time, a new page takes
 * effect without reattaching listeners.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.generated.callback.OnClickListener;
import com.garvevia.base.base.BaseBindingPage;
import com.garvevia.base.page.PrivacyListFragment;
import com.garvevia.base.util.RecyclerViewExtKt;
import com.garvevia.base.widget.view.ListMenuItem;
import com.garvevia.base.widget.view.Toolbar;

import app.resources.ViewIds;
import navigation.Navigator;

/**
 * Binds the privacy list: each row opens its page on the web page (privacy policy 1, personal
 * information list 2, SDK list 3, user agreement 4).
 */
public class ActivityPrivacyListBindingImpl extends ActivityPrivacyListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its view id and goes into slot 5 of the array mapBindings
        // returns. Slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds.put(ViewIds.toolbar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ListMenuItem mboundView1;
    @NonNull
    private final ListMenuItem mboundView2;
    @NonNull
    private final ListMenuItem mboundView3;
    @NonNull
    private final ListMenuItem mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityPrivacyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: one slot per view, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; that is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view is mapped, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListMenuItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ListMenuItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ListMenuItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ListMenuItem) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A pending page bit is dropped, which
                // costs nothing because executeBindings acts only on the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setPage or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the page variable, the same id setPage reports through notifyPropertyChanged.
        // Any other id is refused with false.
        if (11 == variableId) {
            setPage((PrivacyListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable PrivacyListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only the page bit, which executeBindings does not act on. The rebind after a
            // page change therefore leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setPage that lands after the clear keeps
        // its bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They hold no page reference, so they stay
        // valid across page changes.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewExtKt.setClickListener(mCallback1, this.mboundView1);
            RecyclerViewExtKt.setClickListener(mCallback2, this.mboundView2);
            RecyclerViewExtKt.setClickListener(mCallback3, this.mboundView3);
            RecyclerViewExtKt.setClickListener(mCallback4, this.mboundView4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null page drops the click.
        PrivacyListFragment page = mPage;
        if (page == null) {
            return;
        }
        // The source id is the number each OnClickListener was built with in the constructor. An
        // id outside 1 to 4 matches no case and does nothing. Rows 1 to 3 take their address from
        // PrivacyListFragment.Companion, and row 4 takes it from BaseBindingPage.userAgreementUrl.
        switch (sourceId) {
            case 1: {
                Navigator.INSTANCE.navigate(page.requireActivity(), PrivacyListFragment.Companion.getPrivacyPolicyUrl());
                break;
            }
            case 2: {
                Navigator.INSTANCE.navigate(page.requireActivity(), PrivacyListFragment.Companion.getPersonalInfoListUrl());
                break;
            }
            case 3: {
                Navigator.INSTANCE.navigate(page.requireActivity(), PrivacyListFragment.Companion.getSdkListUrl());
                break;
            }
            case 4: {
                Navigator.INSTANCE.navigate(page.requireActivity(), BaseBindingPage.userAgreementUrl);
                break;
            }
        }
    }
    // dirty flag: 0x1 page, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
