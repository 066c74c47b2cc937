/*
 * Concrete toolbar binding that turns the three stored values into view state. Each setter stores
 * its value, ORs a dirty bit into mDirtyFlags under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x8 means a full rebind and is the only bit set by invalidateAll,
 * which the constructor calls so the first pass fills every view. setVariable lets generic callers
 * reach the same setters by numeric id.
 */
package com.bravebex.dzfpsgj.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids.DrawableIds;

import com.garvevia.base.util.RecyclerViewExtKt;
import com.bravebex.dzfpsgj.util.AppHelpers;

public class LayoutTopToolsBindingImpl extends LayoutTopToolsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public LayoutTopToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the root and its two tagged children into a three-slot array: slot 0
    // the FrameLayout, slot 1 the back ImageView, slot 2 the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutTopToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find each view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbarBack.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings applies title, colour, image and
    // listener even if no setter was ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x8 alone matches every mask tested in executeBindings (0x9,
        // 0xa, 0xc), so pending individual bits add nothing.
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
    // Returns false for an unknown id so the caller can tell the value was not taken; a value of
    // the wrong type for a known id fails at the cast.
    boolean variableSet = true;
    if (4 == variableId) {
      setIsWhite((Boolean) variable);
    }
    else if (16 == variableId) {
      setTitle((String) variable);
    }
    else if (9 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsWhite(@Nullable Boolean IsWhite) {
    this.mIsWhite = IsWhite;
    synchronized(this) {
        // Bit 0x1 feeds the colour and icon branch (mask 0x9).
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x2 feeds only the text branch (mask 0xa).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x4 feeds only the listener branch (mask 0xc).
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter running at the same time marks a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released, and every branch below uses these local
    // copies.
    Boolean isWhite = mIsWhite;
    String title = mTitle;
    View.OnClickListener onClickListener = mOnClickListener;

    int isWhiteMboundView2ColorInt = 0;
    Drawable isWhiteToolbarBackAndroidDrawableArrowBackDRAWABLandroidDrawableBackIc = null;
    boolean isWhite1 = false;

    if ((dirtyFlags & 0x9L) != 0) {
      // A null flag unboxes to false, giving black text and the back_ic drawable.
      isWhite1 = ViewDataBinding.safeUnbox(isWhite);
      if ((dirtyFlags & 0x9L) != 0) {
        if(isWhite1) {
            dirtyFlags |= 0xa0L;
        } else {
            dirtyFlags |= 0x50L;
        }
      }

      // white text and arrow on dark backgrounds, black otherwise
        isWhiteMboundView2ColorInt = isWhite1 ? 0xffffffff : 0xff000000;
      // Example: setIsWhite(true) sets 0x1, and 0x1 & 0x9 is nonzero, so the text turns opaque
      // white and arrow_back_white is loaded with the ImageView's context.
      isWhiteToolbarBackAndroidDrawableArrowBackDRAWABLandroidDrawableBackIc = AppCompatResources.getDrawable(toolbarBack.getContext(), isWhite1 ? (DrawableIds.arrow_back_white) : (DrawableIds.back_ic));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Each mask pairs one variable bit with the 0x8 full-rebind bit; after only setTitle the
      // flags are 0x2, so only this text branch runs.
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView2.setTextColor(isWhiteMboundView2ColorInt);
      AppHelpers.setImage(this.toolbarBack, isWhiteToolbarBackAndroidDrawableArrowBackDRAWABLandroidDrawableBackIc);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Runs on a listener change or a full rebind; a null listener is passed on to the helper as
      // is.
      RecyclerViewExtKt.setClickListener(onClickListener, this.toolbarBack);
    }
  }
  // dirty flag: 0x1 isWhite, 0x2 title, 0x4 onClickListener, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
