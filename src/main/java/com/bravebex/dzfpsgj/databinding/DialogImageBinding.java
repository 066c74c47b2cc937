/*
 * Carries the ImageView and the TextView of the dialog_image layout as public fields, and provides
 * static factories that inflate the layout or bind an already inflated view. The plain overloads
 * supply DataBindingUtil's default component and delegate to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.dialog_image. DialogImageBindingImpl
 * hands in the two views.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Binding for the invoice image zoom dialog: the image and its close button.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvImageDelete;

  /**
   * The views arrive already resolved and cast by DialogImageBindingImpl, which passes 0 as the
   * field count.
   */
  public DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageDelete = tvImageDelete;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutIds.dialog_image selects which layout inflateInternal inflates and binds.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, LayoutIds.dialog_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, LayoutIds.dialog_image, null, false, component);
  }

  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding, not this type.
    return (DialogImageBinding)bind(component, view, LayoutIds.dialog_image);
  }
}
