/*
 * Exposes the all and sure TextViews and a RecyclerView from the dialog_type_select layout, and
 * holds a bindable text string that DialogTypeSelectBindingImpl writes into sure. Static factories
 * inflate the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.dialog_type_select.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

public abstract class DialogTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sure;

  /**
   * Stores the last value given to setText; getText returns this field, not the view's current
   * text.
   */
  @Bindable
  protected String mText;

  /**
   * Views are passed in the order all, recyclerView, sure.
   */
  public DialogTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, RecyclerView recyclerView, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.recyclerView = recyclerView;
    this.sure = sure;
  }

  /**
   * In DialogTypeSelectBindingImpl, this stores the value, marks it dirty and schedules a rebind
   * that writes it into sure.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated dialog is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutIds.dialog_type_select selects the layout that inflateInternal inflates.
    return ViewDataBinding.<DialogTypeSelectBinding>inflateInternal(inflater, LayoutIds.dialog_type_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTypeSelectBinding>inflateInternal(inflater, LayoutIds.dialog_type_select, null, false, component);
  }

  @Deprecated
  public static DialogTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed to return this type.
    return (DialogTypeSelectBinding)bind(component, view, LayoutIds.dialog_type_select);
  }
}
