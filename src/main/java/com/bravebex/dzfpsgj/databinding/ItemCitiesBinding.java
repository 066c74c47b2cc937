/*
 * Declares the binding for the item_cities layout, which has one bindable String item and no
 * exposed view fields. setItem is abstract so the subclass can store the value and schedule a
 * rebind, and getItem just returns it. Each static inflate or bind routes to inflateInternal or
 * bind with LayoutIds.item_cities, filling in DataBindingUtil's default component when the caller
 * gives none.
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

import app.ids.LayoutIds;

@SuppressWarnings("unused")
public abstract class ItemCitiesBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  public ItemCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, LayoutIds.item_cities, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCitiesBinding>inflateInternal(inflater, LayoutIds.item_cities, null, false, component);
  }

  public static ItemCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from item_cities and attaches a binding to it instead of
    // inflating.
    return (ItemCitiesBinding)bind(component, view, LayoutIds.item_cities);
  }
}
