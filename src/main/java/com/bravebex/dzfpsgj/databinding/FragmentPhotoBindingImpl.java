/*
 * Keeps the photo screen's position text and four buttons in step with a PositionListViewModel and
 * a click listener. Five dirty bits track the changes: the two LiveData values, vm, onClick and a
 * full invalidate. When any of bits 0, 1, 2 or 4 is set, executeBindings re-reads vm.positionLabel
 * and vm.combined and re-registers them in observer slots 0 and 1. The listener is re-applied only
 * for bits 3 or 4. LiveData changes come back through onFieldChange, which raises the matching bit
 * so the next pass refreshes the text.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvevia.base.util.RecyclerViewExtKt;

import app.ids.ViewIds;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager has no binding tag, so it is found by id and placed at slot 6, after the tagged
    // slots 0-5.
    sViewsWithIds.put(ViewIds.view_pager, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public FragmentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the root, back, the position text, three function buttons and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed slots: positionLabel uses 0 and combined uses 1.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ViewPager2) bindings[6]
        );
    this.back.setTag(null);
    this.function1.setTag(null);
    this.function2.setTag(null);
    this.function3.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone hits both masks in executeBindings (0x17 and 0x18), so the first pass sets
        // both the text and the listeners.
        mDirtyFlags = 0x10L;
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
    // 18 and 8 are the ids the two setters pass to notifyPropertyChanged. A value of the wrong
    // type throws ClassCastException.
    if (18 == variableId) {
      setVm((com.bravebex.dzfpsgj.module.camara.PositionListViewModel) variable);
    }
    else if (8 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.bravebex.dzfpsgj.module.camara.PositionListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 falls only under mask 0x17, so a new vm refreshes the label and swaps the LiveData
      // registrations but leaves the listeners alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // 0x8 falls only under mask 0x18 (0x8 & 0x17 is 0), so a new listener does not re-read the
      // view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
    // class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPositionLabel((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
      case 1 :
        return onChangeVmCombined((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPositionLabel(androidx.lifecycle.LiveData<java.lang.Object> VmPositionLabel, int fieldId) {
    // LiveData notifications arrive with field id 0; any other id is not treated as a change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCombined(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmCombined, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a LiveData change that arrives mid-bind raises a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    com.bravebex.dzfpsgj.module.camara.PositionListViewModel vm = mVm;
    android.view.View.OnClickListener onClick = mOnClick;
    androidx.lifecycle.LiveData<java.lang.Object> vmPositionLabel = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Integer> vmCombined = null;
    java.lang.Object vmPositionLabelGetValue = null;
    java.lang.Integer vmCombinedGetValue = null;
    java.lang.String label = null;

    // 0x17 covers positionLabel, combined, vm and invalidate (bits 0, 1, 2 and 4).
    if ((dirtyFlags & 0x17L) != 0) {
        if (vm != null) {
          // read vm.positionLabel, vm.combined
          vmPositionLabel = vm.getPositionLabel();
          vmCombined = vm.getCombined();
        }
        // Runs even when vm is null. Passing null drops the old observer in that slot, so a
        // replaced view model stops causing rebinds.
        updateLiveDataRegistration(0, vmPositionLabel);
        updateLiveDataRegistration(1, vmCombined);
        if (vmPositionLabel != null) {
          // A missing vm or value stays null, and string concatenation prints it as the text null.
          // For example, 3 and 10 give 3/10.
          vmPositionLabelGetValue = vmPositionLabel.getValue();
        }
        if (vmCombined != null) {
          vmCombinedGetValue = vmCombined.getValue();
        }
        // "position/count"
        label = vmPositionLabelGetValue + "/" + vmCombinedGetValue;
    }
    if ((dirtyFlags & 0x17L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, label);
    }
    // 0x18 covers onClick and invalidate. The same listener, possibly null, goes to all four
    // buttons.
    if ((dirtyFlags & 0x18L) != 0) {
        RecyclerViewExtKt.setClickListener(onClick, this.back);
        RecyclerViewExtKt.setClickListener(onClick, this.function1);
        RecyclerViewExtKt.setClickListener(onClick, this.function2);
        RecyclerViewExtKt.setClickListener(onClick, this.function3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.positionLabel
      flag 1 (0x2L): vm.combined
      flag 2 (0x4L): vm
      flag 3 (0x8L): onClick
      flag 4 (0x10L): null
    flag mapping end*/
}
