/*
 * Concrete binding that hands the bound list to a RecyclerView adapter helper. setList stores the
 * list, sets dirty bit 0x1, notifies observers and requests a rebind. invalidateAll, called from
 * the constructor, sets the full-rebind bit 0x2. executeBindings takes and clears the flags and
 * calls bindAdapter with the row layout whenever either bit is present.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.data.bean.TitleValueStringBean;
import com.garvevia.base.util.RecyclerViewExtKt;

import java.util.List;

import app.ids.LayoutIds;

public class ViewSelectTax3BindingImpl extends ViewSelectTax3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewSelectTax3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the LinearLayout root at 0 and the RecyclerView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewSelectTax3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings used to find the RecyclerView.
    this.recyclerView.setTag(null);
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
    // Only id 6 is accepted; a value that is not a List fails at the cast.
    if (6 == variableId) {
      setList((List<TitleValueStringBean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setList(@Nullable List<TitleValueStringBean> List) {
    this.mList = List;
    synchronized(this) {
        // Replacing the list sets the list bit; changes made inside the same list object do not
        // call this method and so trigger no rebind.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Reads and resets the flags under the lock so a concurrent setList schedules a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<TitleValueStringBean> list = mList;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with flags 0x2 from the constructor and no list set, 0x2 & 0x3 is nonzero, so
      // bindAdapter runs with a null list; the three trailing arguments are always null.
      RecyclerViewExtKt.bindAdapter(this.recyclerView, LayoutIds.item_select_tax_3, list, null, null, null);
    }
  }
  // dirty flag: 0x1 list, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
