/*
 * Declares the binding for the item_id_folder layout, holding a Words bean as its only variable.
 * Its inflate and bind factories all end in inflateInternal or bind with that layout id, and the
 * short overloads supply the default DataBindingComponent.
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

import com.bravebex.dzfpsgj.data.model.bean.Words;

import app.ids.LayoutIds;

public abstract class ItemIdFolderBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in ItemIdFolderBindingImpl; assign through setItem, which also marks
   * the binding dirty and requests a rebind, rather than writing this field directly.
   */
  @Bindable
  protected Words mItem;

  public ItemIdFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Words getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Words item);

  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdFolderBinding>inflateInternal(inflater, LayoutIds.item_id_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIdFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIdFolderBinding>inflateInternal(inflater, LayoutIds.item_id_folder, null, false, component);
  }

  public static ItemIdFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_id_folder layout for the cast to hold.
    return (ItemIdFolderBinding)bind(component, view, LayoutIds.item_id_folder);
  }
}
