/*
 * Binds one Invoice to the four TextViews of a row whose root is a SwipeRevealLayout: seller name,
 * purchaser name, amount and invoice date, in that order. The static id table places the delete
 * container and root2 in binding slots 5 and 6 so the constructor can pass them to the base class.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads and clears the bits
 * under the lock before copying the four strings into the views.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import app.ids.ViewIds;

public class ItemInvoiceHistory2BindingImpl extends ItemInvoiceHistory2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.item_delete, 5);
        sViewsWithIds.put(ViewIds.root2, 6);
    }
    // views
    @NonNull
    private final com.garvevia.base.widget.view.SwipeRevealLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemInvoiceHistory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound TextViews, and 5 and 6 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceHistory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 go to the base constructor's itemDelete and root2 fields; unlike slots 0
        // to 4, their tags are left untouched here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (com.garvevia.base.widget.view.SwipeRevealLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (5 == variableId) {
            // Any non-null value that is not an Invoice makes this cast throw ClassCastException.
            setItem((com.bravebex.dzfpsgj.data.db.entity.Invoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Invoice Item) {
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
        java.lang.String sellerName = null;
        java.lang.String purchaserName = null;
        com.bravebex.dzfpsgj.data.db.entity.Invoice item = mItem;
        java.lang.String amountInFiguers = null;
        java.lang.String invoiceDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read seller, purchaser, amount and date of item
            if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all four strings null, and the TextViews are still updated
                // with them.
                if (item != null) {
                    sellerName = item.getSellerName();
                    purchaserName = item.getPurchaserName();
                    amountInFiguers = item.getAmountInFiguers();
                    invoiceDate = item.getInvoiceDate();
                }
            }
        }
        // Texts are written only when bit 0x1 or 0x2 was set, so a later pass with an unchanged
        // item makes no view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sellerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, purchaserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountInFiguers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
