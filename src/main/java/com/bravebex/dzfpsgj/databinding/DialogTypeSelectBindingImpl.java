/*
 * Binds the text variable of dialog_type_select to the sure TextView. setText or setVariable with
 * id 15 stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then copies
 * the flags, clears them, and writes mText into sure when bit 0x1 or the invalidate bit 0x2 is
 * set. The all and recyclerView views are only resolved and passed up; the code that uses the
 * dialog configures them.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

public class DialogTypeSelectBindingImpl extends DialogTypeSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // sure is absent from this table, yet the constructor reads it from slot 1. mapBindings fills
    // that slot from the view's tag, which the constructor then clears.
    sViewsWithIds.put(ViewIds.all, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, sure, all and recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in superclass order: all from slot 2, recyclerView from slot 3, and sure from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sure.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidate, and executeBindings treats it the same as a text change.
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
    // 15 is the id for text. Any other id returns false, so the caller learns this binding has no
    // such variable.
    if (15 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x1 records that text changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that property 15 changed.
    notifyPropertyChanged(15);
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
      // Flags are copied and cleared under the lock, so a setText that arrives during the write
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // The mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass
    // writes mText (null until setText is called); after setText("x") they are 0x1, so "x" is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      // write text into the View
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sure, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
