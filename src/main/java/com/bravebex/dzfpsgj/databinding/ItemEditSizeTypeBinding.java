/*
 * Declares the binding for the item_edit_size_type layout. It holds a single bindable PhotoSpec
 * item and no view fields. setItem is abstract, left to a subclass that stores the object and
 * schedules a rebind. getItem returns the stored reference, which is null until set. Every static
 * inflate and bind overload leads to inflateInternal or bind with LayoutIds.item_edit_size_type,
 * using DataBindingUtil's default component when none is passed.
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

import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec;

import app.ids.LayoutIds;

@SuppressWarnings("unused")
public abstract class ItemEditSizeTypeBinding extends ViewDataBinding {
  @Bindable
  protected PhotoSpec mItem;

  /**
   * No views are held here, so the constructor only forwards its arguments, including the
   * subclass's count of observed fields.
   */
  public ItemEditSizeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PhotoSpec item);

  @Nullable
  public PhotoSpec getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemEditSizeTypeBinding>inflateInternal(inflater, LayoutIds.item_edit_size_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditSizeTypeBinding>inflateInternal(inflater, LayoutIds.item_edit_size_type, null, false, component);
  }

  public static ItemEditSizeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditSizeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_edit_size_type; the returned binding is cast to this type.
    return (ItemEditSizeTypeBinding)bind(component, view, LayoutIds.item_edit_size_type);
  }
}
