/*
 * Keeps the info screen's three clickable views tied to an InfoFragment. setPage stores the
 * fragment and raises a dirty bit; the next executeBindings hands the fragment to three cached
 * action objects and installs click listeners that call their invoke. The dirty bits are shared
 * state under the binding's own lock: setters raise them, and executeBindings takes and clears
 * them in one step. A view model can also be set, but it only sits in the base field. The
 * FrameLayout found by id is only passed to the base constructor.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravebex.dzfpsgj.module.picture.ExportSettingsViewModel;
import com.bravebex.dzfpsgj.module.picture.InfoFragment;

import app.ids.ViewIds;

/**
 * Binds the info layout: the close icon (1) and the back text (3) finish the page, the download
 * button (2) runs RewardAdFunction. Each action gets the page.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has no binding tag, so mapBindings finds it by id and puts it at slot 4, which
        // the constructor casts to FrameLayout for the base class.
        sViewsWithIds.put(ViewIds.native_ad_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final QMUIRoundButton mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Each action object is created on the first bind that has a page, then reused for the life of
     * the binding.
     */
    private CloseInfoFragmentAction mPageClose;
    private RewardAdFunction mPageDownload;
    private ExitInfoFragmentAction mPageExit;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root at 0, the three tagged views at 1-3 and the id-mapped view at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the binding can be found from its root. It replaces the
        // all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside executeBindings' 0x3 mask, so the first pass sets the listeners
                // even before any page exists.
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
        // 11 is the same id setPage passes to notifyPropertyChanged. A value of another type
        // throws ClassCastException; unknown ids return false.
        if (11 == variableId) {
            setPage((InfoFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((ExportSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable InfoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // This lock is shared with executeBindings, so a bit raised during a bind is kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExportSettingsViewModel ViewModel) {
        // No expression reads viewModel, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter that runs mid-bind raises a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoFragment page = mPage;
        CloseInfoFragmentAction pageClose = null;
        RewardAdFunction pageDownload = null;
        ExitInfoFragmentAction pageExit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (page != null) {
                // Rebinding reuses the object and only swaps its fragment. For example, setPage(a)
                // then setPage(b) leaves the same three objects pointing at b.
                pageClose = (mPageClose == null) ? (mPageClose = new CloseInfoFragmentAction()) : mPageClose;
                pageClose.fragment = page;
                pageDownload = (mPageDownload == null) ? (mPageDownload = new RewardAdFunction()) : mPageDownload;
                pageDownload.infoFragment = page;
                pageExit = (mPageExit == null) ? (mPageExit = new ExitInfoFragmentAction()) : mPageExit;
                pageExit.fragment = page;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final CloseInfoFragmentAction close = pageClose;
            final RewardAdFunction download = pageDownload;
            final ExitInfoFragmentAction exit = pageExit;
            // With a null page all three actions are null, so setOnClickListener(null) removes any
            // earlier handler from that view.
            this.mboundView1.setOnClickListener(close == null ? null : v -> close.invoke());
            this.mboundView2.setOnClickListener(download == null ? null : v -> download.invoke());
            this.mboundView3.setOnClickListener(exit == null ? null : v -> exit.invoke());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
