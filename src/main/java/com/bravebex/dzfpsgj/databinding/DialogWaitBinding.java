/*
 * Declares the typed binding for the dialog_wait layout: it exposes the layout's ImageView and a
 * bindable String item, and provides static inflate and bind entry points. The short overloads
 * pass DataBindingUtil's default component to the longer ones, which call inflateInternal or bind
 * with LayoutIds.dialog_wait. setItem is left to the subclass, which stores the value and
 * schedules the view update.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class DialogWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * Backing value for getItem. The subclass setter writes it before asking for a rebind, so
   * getItem returns the newest value even before the views show it.
   */
  @Bindable
  protected String mItem;

  public DialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.dialog_wait and returns the binding the library creates for that layout;
    // with attachToRoot false, root is not made the parent.
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, LayoutIds.dialog_wait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, LayoutIds.dialog_wait, null, false, component);
  }

  @Deprecated
  public static DialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from dialog_wait.
    return (DialogWaitBinding)bind(component, view, LayoutIds.dialog_wait);
  }
}
