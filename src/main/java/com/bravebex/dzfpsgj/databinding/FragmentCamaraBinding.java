/*
 * Declares the typed binding for the fragment_camara layout. It holds final references to the top
 * and bottom containers, the camera control icons, the picture label and the TextureView, plus
 * three bindable variables: a click listener, an item action listener and a CameraViewModel. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that call inflateInternal or bind with LayoutIds.fragment_camara. The setters are
 * abstract: the subclass stores each value in the protected field and decides whether a rebind
 * follows. The getters only read those fields.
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

import app.ids.LayoutIds;

import com.garvevia.base.base.OnItemActionListener;
import com.bravebex.dzfpsgj.module.camara.CameraViewModel;

public abstract class FragmentCamaraBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor from the subclass's bindings array and does
   * not change for the life of the binding.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView camaraBack;

  @NonNull
  public final ImageView camaraLight;

  @NonNull
  public final ImageView camaraLine;

  @NonNull
  public final TextView camaraPic;

  @NonNull
  public final ImageView camaraShoot;

  @NonNull
  public final ImageView camaraTurn;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final LinearLayout top;

  /**
   * These are protected so the subclass can read them in executeBindings; the getters return
   * whatever was last set, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected OnItemActionListener mOnItemClick;

  @Bindable
  protected CameraViewModel mVm;

  /**
   * The view parameters are positional, so the subclass must pass its bindings slots in this exact
   * order; a mismatch fails at the casts or connects the wrong view.
   */
  public FragmentCamaraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ImageView camaraBack, ImageView camaraLight, ImageView camaraLine,
      TextView camaraPic, ImageView camaraShoot, ImageView camaraTurn, TextureView surfaceView,
      LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.camaraBack = camaraBack;
    this.camaraLight = camaraLight;
    this.camaraLine = camaraLine;
    this.camaraPic = camaraPic;
    this.camaraShoot = camaraShoot;
    this.camaraTurn = camaraTurn;
    this.surfaceView = surfaceView;
    this.top = top;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setOnItemClick(@Nullable OnItemActionListener onItemClick);

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCamaraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.fragment_camara and returns the binding the library creates for that
    // layout; root is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_camara, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCamaraBinding>inflateInternal(inflater, LayoutIds.fragment_camara, null, false, component);
  }

  @Deprecated
  public static FragmentCamaraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_camara.
    return (FragmentCamaraBinding)bind(component, view, LayoutIds.fragment_camara);
  }
}
