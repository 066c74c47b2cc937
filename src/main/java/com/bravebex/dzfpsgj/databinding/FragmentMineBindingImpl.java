/*
 * Gives the four text rows of the mine screen click listeners bound to a MineFragment. setPage
 * stores the fragment, raises bit 0x1 and requests a rebind. executeBindings then takes the bits,
 * points four cached listener objects at the page and installs each object directly as its row's
 * OnClickListener. The dirty bits are raised only by setPage and invalidateAll, because no
 * observable data is registered.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.MineFragment;

import app.ids.ViewIds;

/**
 * Binds the mine layout: its rows open the privacy list (1), the feedback page (2), copy the
 * contact e-mail (3), and one row does nothing (4). Each row's listener gets the page.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ad view has no binding tag, so it is found by id and lands in slot 5, the
        // FrameLayout handed to the base constructor.
        sViewsWithIds.put(ViewIds.native_ad_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OpenPageClickListener mPageOpenPrivacyList;
    private FeedbackOpenListener mPageOpenFeedback;
    private EmailCopyListener mPageCopyEmail;
    private MineClickListener mPageNothing;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four rows and the ad container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the row, freeing the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first bind.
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
        // Only id 11 is accepted, the same id setPage announces. An object of another type throws
        // ClassCastException; any other id returns false.
        if (11 == variableId) {
            setPage((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The lock is the binding itself, shared with executeBindings, so a bit raised here
            // during a bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so nothing can change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so each raised bit is handled by one pass.
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        OpenPageClickListener pageOpenPrivacyList = null;
        FeedbackOpenListener pageOpenFeedback = null;
        EmailCopyListener pageCopyEmail = null;
        MineClickListener pageNothing = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null page leaves the rows without listeners.
            if (page != null) {
                // Each listener is made once and then reused. For example, setPage(a) then
                // setPage(b) leaves the same four objects holding b.
                pageOpenPrivacyList = (mPageOpenPrivacyList == null) ? (mPageOpenPrivacyList = new OpenPageClickListener()) : mPageOpenPrivacyList;
                pageOpenPrivacyList.setMineFragment(page);
                pageOpenFeedback = (mPageOpenFeedback == null) ? (mPageOpenFeedback = new FeedbackOpenListener()) : mPageOpenFeedback;
                pageOpenFeedback.setMineFragment(page);
                pageCopyEmail = (mPageCopyEmail == null) ? (mPageCopyEmail = new EmailCopyListener()) : mPageCopyEmail;
                pageCopyEmail.setMineFragment(page);
                pageNothing = (mPageNothing == null) ? (mPageNothing = new MineClickListener()) : mPageNothing;
                pageNothing.setMineFragment(page);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These objects go straight into setOnClickListener with no wrapping lambda, so their
            // classes must implement View.OnClickListener.
            this.mboundView1.setOnClickListener(pageOpenPrivacyList);
            this.mboundView2.setOnClickListener(pageOpenFeedback);
            this.mboundView3.setOnClickListener(pageCopyEmail);
            this.mboundView4.setOnClickListener(pageNothing);
        }
    }
    // dirty flag: 0x1 page, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
