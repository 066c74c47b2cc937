/*
 * Exposes the cancel and sure TextViews and the name and ID-card EditTexts of the dialog_recognize
 * layout, plus static factories to inflate it or bind an existing view. Overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass LayoutIds.dialog_recognize to ViewDataBinding.inflateInternal or bind.
 * DialogRecognizeBindingImpl supplies the views.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class DialogRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView sure;

  /**
   * Parameters come in the order cancel, editIdCard, editName, sure, which is not the order of
   * their slots in DialogRecognizeBindingImpl.
   */
  public DialogRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText editIdCard, EditText editName, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.sure = sure;
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated layout to root and only taking layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecognizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutIds.dialog_recognize tells inflateInternal which layout to inflate.
    return ViewDataBinding.<DialogRecognizeBinding>inflateInternal(inflater, LayoutIds.dialog_recognize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<DialogRecognizeBinding>inflateInternal(inflater, LayoutIds.dialog_recognize, null, false, component);
  }

  @Deprecated
  public static DialogRecognizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding to this type.
    return (DialogRecognizeBinding)bind(component, view, LayoutIds.dialog_recognize);
  }
}
