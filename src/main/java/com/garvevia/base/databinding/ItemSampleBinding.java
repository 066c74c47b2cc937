/*
 * Binding base for the item_sample layout that holds three bindable values, item text, position
 * and selected item, and exposes no child views. Getters read the protected fields. The setters
 * are abstract and are implemented by the concrete subclass, which setVariable also routes to by
 * variable id. The inflate and bind overloads mirror the other bindings: shorter ones add the
 * default component and end in inflateInternal or bind with item_sample.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class ItemSampleBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * A primitive, so it reads 0 until set, while the two String values read null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mSelectedItem;

  public ItemSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_sample, null, false, component);
  }

  public static ItemSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_sample, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for item_sample to this type.
    return (ItemSampleBinding)bind(component, view, LayoutRes.item_sample);
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Implemented in ItemSampleBindingImpl, which only stores the value in mItem.
   */
  public abstract void setItem(@Nullable String item);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @Nullable
  public String getSelectedItem() {
    return mSelectedItem;
  }

  public abstract void setSelectedItem(@Nullable String selectedItem);
}
