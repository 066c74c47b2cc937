/*
 * Declares the binding for the item_home_type layout, holding a Pair as its only variable. The
 * inflate and bind overloads without a component pass the default DataBindingComponent to the
 * overloads that take one, and those do the real work through inflateInternal or bind.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

import app.ids.LayoutIds;

public abstract class ItemHomeTypeBinding extends ViewDataBinding {
  /**
   * The Integer half is shown as an image and the String half as text by ItemHomeTypeBindingImpl;
   * assign through setItem so the change is tracked and a rebind is requested.
   */
  @Bindable
  protected Pair<Integer, String> mItem;

  public ItemHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Pair<Integer, String> getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Pair<Integer, String> item);

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeBinding>inflateInternal(inflater, LayoutIds.item_home_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and must be
    // added by the caller.
    return ViewDataBinding.<ItemHomeTypeBinding>inflateInternal(inflater, LayoutIds.item_home_type, null, false, component);
  }

  public static ItemHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_type; bind looks up the binding class
    // for that layout id.
    return (ItemHomeTypeBinding)bind(component, view, LayoutIds.item_home_type);
  }
}
