/*
 * Holds the cancel and sure TextViews of the dialog_id_card_delete layout, and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each non-deprecated
 * factory fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or bind with LayoutIds.dialog_id_card_delete.
 * DialogIdCardDeleteBindingImpl passes the two views in through the constructor.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class DialogIdCardDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  /**
   * The field count goes to ViewDataBinding unchanged, and DialogIdCardDeleteBindingImpl passes 0.
   */
  public DialogIdCardDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated dialog is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIdCardDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIdCardDeleteBinding>inflateInternal(inflater, LayoutIds.dialog_id_card_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogIdCardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogIdCardDeleteBinding>inflateInternal(inflater, LayoutIds.dialog_id_card_delete, null, false, component);
  }

  @Deprecated
  public static DialogIdCardDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for LayoutIds.dialog_id_card_delete.
    return (DialogIdCardDeleteBinding)bind(component, view, LayoutIds.dialog_id_card_delete);
  }
}
