/*
 * Exposes the four TextViews of the dialog_ad_item layout as fields, and offers static factories
 * that either inflate that layout or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.dialog_ad_item. DialogAdItemBindingImpl
 * supplies the views through the constructor.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Binding for the delete-confirm dialog of a home invoice item: cancel, dismiss and two confirm buttons.
 */
public abstract class DialogAdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * DialogAdItemBindingImpl passes 0.
   */
  public DialogAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDismiss, TextView tvStart, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDismiss = tvDismiss;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdItemBinding>inflateInternal(inflater, LayoutIds.dialog_ad_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, with no layout params
    // from a parent.
    return ViewDataBinding.<DialogAdItemBinding>inflateInternal(inflater, LayoutIds.dialog_ad_item, null, false, component);
  }

  public static DialogAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdItemBinding)bind(component, view, LayoutIds.dialog_ad_item);
  }
}
