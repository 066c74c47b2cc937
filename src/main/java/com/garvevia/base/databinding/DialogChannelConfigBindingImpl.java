/*
 * Keeps a check box and the page's auditing LiveData in sync in both directions. setPage, or a
 * change in the observed LiveData, sets a dirty bit. executeBindings then reads
 * page.getAuditing(), registers that LiveData as local field 0, and sets the check box from its
 * value. On a full rebind it also installs the inverse listener, through which check box changes
 * flow back. The radio groups and confirm view are passed to the parent's fields and are not bound
 * here.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.base.ChannelConfigDialog;

import app.resources.ViewIds;

public class DialogChannelConfigBindingImpl extends DialogChannelConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the check box tagged binding_1; the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.channel_group, 2);
        sViewsWithIds.put(ViewIds.auditing_group, 3);
        sViewsWithIds.put(ViewIds.confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CompoundButton mboundView1;
    // Inverse Binding Event Handlers: the check box writes page.auditing.
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseChangeListener(this, 2);

    public DialogChannelConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, check box 1, channel group 2, auditing group 3, confirm 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChannelConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: page.auditing, watched at id 0.
        super(bindingComponent, root, 1
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[4]
            );
        // The root and check box tags are cleared once mapped. The check box is the only view
        // whose state this binding writes.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CompoundButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit so the inverse listener gets
        // installed.
        invalidateAll();
    }

    /**
     * The check box bound to page.auditing, read by InverseChangeListener.
     */
    public static CompoundButton getAuditingView(DialogChannelConfigBindingImpl binding) {
        return binding.mboundView1;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough for a full pass, because executeBindings tests 0x7
                // for the checked state and 0x4 for the listeners.
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setPage((ChannelConfigDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ChannelConfigDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit falls under the 0x7 test. The next pass therefore reads the new page's
            // auditing LiveData and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the auditing LiveData that executeBindings registers, and the
                // unchecked cast relies on that registration. Any other field id reports no
                // change.
                return onChangePageAuditing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageAuditing(MutableLiveData<Boolean> PageAuditing, int fieldId) {
        // LiveData observers report field id 0 for a new value. Returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once, outside the lock. A setPage during this pass sets its bit again
        // and causes another pass.
        ChannelConfigDialog page = mPage;
        MutableLiveData<Boolean> pageAuditing = null;
        Boolean pageAuditingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageAuditingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (page != null) {
                    // read page.auditing
                    pageAuditing = page.getAuditing();
                }
                // This runs even when pageAuditing is null, so a previous page's LiveData is
                // unregistered and stops triggering rebinds.
                updateLiveDataRegistration(0, pageAuditing);

                if (pageAuditing != null) {
                    // read page.auditing.getValue()
                    pageAuditingGetValue = pageAuditing.getValue();
                }
                // safeUnbox turns null into false. For example, a null page, a page with no
                // LiveData, or a LiveData holding null all leave the box unchecked.
                androidxDatabindingViewDataBindingSafeUnboxPageAuditingGetValue = ViewDataBinding.safeUnbox(pageAuditingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has this
            // state, which keeps the inverse listener from echoing the value back.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPageAuditingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on each full rebind. There is no plain OnCheckedChangeListener, only the
            // inverse listener that writes user changes back.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag: 0x1 page.auditing, 0x2 page, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
