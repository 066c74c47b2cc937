/*
 * Concrete binding for fragment_camara. It keeps a FrameLayout's visibility in step with a Boolean
 * LiveData from the CameraViewModel and gives one click listener to six control views. The setters
 * and the LiveData callback onFieldChange set bits in mDirtyFlags; setVm and setOnClick also
 * request a rebind. executeBindings clears the bits under the lock and redoes only the work whose
 * mask matches. The LiveData is held in local field slot 0 through updateLiveDataRegistration, so
 * replacing the view model moves the observation to the new LiveData.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.base.OnItemActionListener;
import com.garvevia.base.util.RecyclerViewExtKt;
import com.bravebex.dzfpsgj.module.camara.CameraViewModel;

import app.ids.ViewIds;

public class FragmentCamaraBindingImpl extends FragmentCamaraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views found by id take slots 8 to 10; slots 0 to 7 are the tagged root and the views
    // that the layout binds expressions to.
    sViewsWithIds.put(ViewIds.top, 8);
    sViewsWithIds.put(ViewIds.surface_view, 9);
    sViewsWithIds.put(ViewIds.bottom, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView5;

  public FragmentCamaraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array length, covering indices 0 through 10 as placed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCamaraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 tracks the view model's Boolean LiveData.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (TextureView) bindings[9]
        , (LinearLayout) bindings[8]
        );
    // The binding tags are cleared after mapBindings has read them, so the views carry no leftover
    // tags.
    this.camaraBack.setTag(null);
    this.camaraLight.setTag(null);
    this.camaraLine.setTag(null);
    this.camaraPic.setTag(null);
    this.camaraShoot.setTag(null);
    this.camaraTurn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is in both masks (0x13 and 0x14), so after invalidateAll the next pass redoes
        // visibility and all six listeners.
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
    // Ids 18, 8 and 10 go to setVm, setOnClick and setOnItemClick; any other id returns false, and
    // a value of the wrong type throws at its cast.
    if (18 == variableId) {
      setVm((CameraViewModel) variable);
    }
    else if (8 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (10 == variableId) {
      setOnItemClick((OnItemActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CameraViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable OnItemActionListener OnItemClick) {
    // Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    this.mOnItemClick = OnItemClick;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The library calls this when the LiveData observed in slot 0 changes; returning true asks it
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLine((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLine(MutableLiveData<Boolean> VmLine, int fieldId) {
    // Sets bit 0x1 alone, so the next pass reruns the visibility branch (0x13) but not the
    // listener branch (0x14).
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
      // Copying and clearing under the lock keeps changes that arrive during this pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravebex.dzfpsgj.module.camara.CameraViewModel vm = mVm;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue = false;
    android.view.View.OnClickListener onClick = mOnClick;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLine = null;

    // Mask 0x13 is LiveData change (0x1), new vm (0x2) or invalidateAll (0x10). For example, after
    // setVm alone the flags are 0x2, so this branch runs, while 0x2 & 0x14 is 0 and the listeners
    // stay as they were.
    if ((dirtyFlags & 0x13L) != 0) {

        if (vm != null) {
          // read vm.line
          vmLine = vm.isEnabled();
        }
      // This runs even when vm is null, so slot 0 always follows the current view model; a null
      // vmLine leaves nothing observed in that slot.
      updateLiveDataRegistration(0, vmLine);

          if (vmLine != null) {
            // read vm.line.getValue()
            androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLine.getValue());
          }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        RecyclerViewExtKt.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmLineGetValue);
    }
    // Mask 0x14 is onClick change (0x4) or invalidateAll (0x10); a null listener is passed through
    // unchanged to every view.
    if ((dirtyFlags & 0x14L) != 0) {
        RecyclerViewExtKt.setClickListener(onClick, this.camaraBack);
        RecyclerViewExtKt.setClickListener(onClick, this.camaraLight);
        RecyclerViewExtKt.setClickListener(onClick, this.camaraLine);
        RecyclerViewExtKt.setClickListener(onClick, this.camaraPic);
        RecyclerViewExtKt.setClickListener(onClick, this.camaraShoot);
        RecyclerViewExtKt.setClickListener(onClick, this.camaraTurn);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.line
      flag 1 (0x2L): vm
      flag 2 (0x4L): onClick
      flag 4 (0x10L): null
    flag mapping end*/
}
