/*
 * Holds typed references to the views of the fragment_edit_camara layout and the three variables
 * the layout binds: a click listener, an item listener and a PictureViewModel. Callers get an
 * instance only through inflate or bind. Both resolve the layout by LayoutIds.fragment_edit_camara
 * and let the data-binding runtime build the concrete subclass, whose constructor hands over the
 * views it found. The setters are abstract so that the subclass can mark the matching expressions
 * dirty and schedule a rebind. The getters just return the protected fields that subclass writes.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.OnItemActionListener;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bravebex.dzfpsgj.module.picture.PictureViewModel;

import app.ids.LayoutIds;

public abstract class FragmentEditCamaraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allMain;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final ImageView editPhoto;

  @NonNull
  public final QMUIRelativeLayout editShoot;

  @NonNull
  public final ImageView editSpin;

  @NonNull
  public final ImageView editTime;

  @NonNull
  public final ImageView editTurn;

  @NonNull
  public final QMUILinearLayout sizeSelect;

  /**
   * The type is TextureView, whatever the name says; no binding expression writes to it, so
   * callers drive it directly.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView time0;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final LinearLayout top;

  /**
   * Stored by setOnClick in the subclass and attached to ten clickable views on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Handed to the size-list adapter together with the view model's list, so a change to either
   * rebinds that adapter.
   */
  @Bindable
  protected OnItemActionListener mOnItemClick;

  /**
   * Source of the LiveData the layout observes; setting null drops all four observations on the
   * next rebind.
   */
  @Bindable
  protected PictureViewModel mVm;

  /**
   * Only stores the views; _localFieldCount sizes the base class's table of observed fields, and
   * the subclass passes 4 for it.
   */
  public FragmentEditCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allMain, LinearLayout bottom, ImageView editBack, ImageView editPhoto,
      QMUIRelativeLayout editShoot, ImageView editSpin, ImageView editTime, ImageView editTurn,
      QMUILinearLayout sizeSelect, TextureView surfaceView, TextView time0, TextView time1,
      TextView time2, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMain = allMain;
    this.bottom = bottom;
    this.editBack = editBack;
    this.editPhoto = editPhoto;
    this.editShoot = editShoot;
    this.editSpin = editSpin;
    this.editTime = editTime;
    this.editTurn = editTurn;
    this.sizeSelect = sizeSelect;
    this.surfaceView = surfaceView;
    this.time0 = time0;
    this.time1 = time1;
    this.time2 = time2;
    this.top = top;
  }

  /**
   * A direct write to mOnClick would not refresh any view, because only this setter raises the
   * dirty flag and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnItemClick(@Nullable OnItemActionListener onItemClick);

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setVm(@Nullable PictureViewModel vm);

  @Nullable
  public PictureViewModel getVm() {
    return mVm;
  }

  /**
   * Every overload below falls back to the default binding component and ends in inflateInternal
   * with this layout's id.
   */
  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater,
        LayoutIds.fragment_edit_camara, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<FragmentEditCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_edit_camara, null, false, component);
  }

  public static FragmentEditCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentEditCamaraBinding)bind(component, view, LayoutIds.fragment_edit_camara);
  }
}
