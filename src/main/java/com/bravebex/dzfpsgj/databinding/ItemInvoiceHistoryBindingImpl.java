/*
 * Turns the three bound values of an invoice history row into view state. Each setter stores its
 * value, sets that value's bit in mDirtyFlags and requests a rebind. The two LiveData values are
 * also registered, so their emissions come back through onFieldChange and set the same bits.
 * executeBindings takes and clears the flags under the object lock, then recomputes only the
 * outputs whose inputs changed: the check state from the checked list and the item, the check
 * view's visibility from the edit-mode flag, and four texts from the invoice. Bit 0x8 forces every
 * output.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvoiceHistoryBindingImpl extends ItemInvoiceHistoryBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemInvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: bindings[0] is the root FrameLayout, bindings[1] to [4] the text views
        // and bindings[5] the check view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for the checkedItem LiveData and 1 for the inEditMode LiveData,
        // matching the updateLiveDataRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears each view's tag once it has been mapped into a field.
        this.itemCheck.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings fills every view even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, which alone
                // passes every mask in executeBindings.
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
        if (5 == variableId) {
            setItem((com.bravebex.dzfpsgj.data.db.entity.Invoice) variable);
        }
        else if (1 == variableId) {
            setCheckedItem((androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice>>) variable);
        }
        else if (3 == variableId) {
            setInEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedItem(@Nullable androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice>> CheckedItem) {
        // Moves the slot 0 observation from any previous LiveData to the new one, so later
        // emissions arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, CheckedItem);
        this.mCheckedItem = CheckedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInEditMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> InEditMode) {
        updateLiveDataRegistration(1, InEditMode);
        this.mInEditMode = InEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.bravebex.dzfpsgj.data.db.entity.Invoice Item) {
        // The Invoice is not observed: changes inside it after this call are not shown until the
        // next setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // library request a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedItem((androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice>>) object, fieldId);
            case 1 :
                return onChangeInEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedItem(androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice>> CheckedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> InEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: bits set by a setter during this pass stay in
        // mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPurchaserName = null;
        java.lang.String itemInvoiceDate = null;
        java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice> checkedItemValue = null;
        java.lang.String itemSellerName = null;
        java.lang.Boolean inEditModeValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.bravebex.dzfpsgj.data.db.entity.Invoice>> checkedItem = mCheckedItem;
        boolean checkedItemCheckBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> inEditMode = mInEditMode;
        com.bravebex.dzfpsgj.data.db.entity.Invoice item = mItem;
        java.lang.String itemAmountInFiguers = null;
        boolean inEditModeItemCheckVisible = false;

        // 0xd is checkedItem 0x1, item 0x4 and all 0x8, since the check state depends on both the
        // list and the row's invoice. Example: setItem alone leaves 0x4. That passes this mask and
        // 0xc but not 0xa, so the check and texts are redrawn and visibility is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item the four strings stay null and the text views receive null.
                    if (item != null) {
                        // read item.purchaserName
                        itemPurchaserName = item.getPurchaserName();
                        // read item.invoiceDate
                        itemInvoiceDate = item.getInvoiceDate();
                        // read item.sellerName
                        itemSellerName = item.getSellerName();
                        // read item.amountInFiguers
                        itemAmountInFiguers = item.getAmountInFiguers();
                    }
                }


                // A null LiveData or a null list value gives false (unchecked). With a null item,
                // contains(null) is still asked of the list.
                if (checkedItem != null) {
                    // read checkedItem.getValue()
                    checkedItemValue = checkedItem.getValue();
                }


                // read checkedItem.getValue().contains(item)
                checkedItemCheckBoolean = (checkedItemValue != null) ? checkedItemValue.contains(item) : false;
        }
        // 0xa is inEditMode 0x2 plus all 0x8; visibility depends only on the edit-mode flag.
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox below turns a null LiveData value, or a missing LiveData, into false.
                if (inEditMode != null) {
                    // read inEditMode.getValue()
                    inEditModeValue = inEditMode.getValue();
                }


                // read safeUnbox(inEditMode.getValue())
                inEditModeItemCheckVisible = androidx.databinding.ViewDataBinding.safeUnbox(inEditModeValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.itemCheck.setChecked(checkedItemCheckBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility is handed to an extension function from the base library, called with the
            // unboxed flag.
            com.garvevia.base.util.RecyclerViewExtKt.setVisible(this.itemCheck, inEditModeItemCheckVisible);
        }
        // 0xc is item 0x4 plus all 0x8: seller name, purchaser name, amount and invoice date go to
        // mboundView1 through mboundView4 in that order.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSellerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPurchaserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmountInFiguers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemInvoiceDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedItem
        flag 1 (0x2L): inEditMode
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
