/*
 * Resolves the root LinearLayout, the two EditTexts and the two TextViews of dialog_recognize in
 * the constructor, and passes them to the superclass in its own parameter order. It has one dirty
 * bit, set by invalidateAll and cleared by executeBindings, and no expression writes to a view.
 * setVariable and onFieldChange return false for every id.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class DialogRecognizeBindingImpl extends DialogRecognizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // edit_name takes slot 1, edit_id_card slot 2, cancel slot 3 and sure slot 4; slot 0 is the
    // root.
    sViewsWithIds.put(ViewIds.edit_name, 1);
    sViewsWithIds.put(ViewIds.edit_id_card, 2);
    sViewsWithIds.put(ViewIds.cancel, 3);
    sViewsWithIds.put(ViewIds.sure, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogRecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root plus the four views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass takes cancel, editIdCard, editName, sure, so the slots go in as 3, 2, 1, 4. For
   * example, cancel receives slot 3 (ViewIds.cancel) and editName receives slot 1
   * (ViewIds.edit_name).
   */
  private DialogRecognizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and setting it marks the binding as pending.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pending state; no view is written.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
