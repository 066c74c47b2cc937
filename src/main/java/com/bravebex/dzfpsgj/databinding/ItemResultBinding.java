/*
 * Provides the binding for a result row that exposes no views, only a bindable ResultDetail item
 * that the concrete class shows and edits. The static inflate and bind helpers pass this layout's
 * id to the data binding library, using DataBindingUtil's default component unless one is given.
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

import com.bravebex.dzfpsgj.data.model.bean.ResultDetail;

import app.ids.LayoutIds;

public abstract class ItemResultBinding extends ViewDataBinding {
  @Bindable
  protected ResultDetail mItem;

  /**
   * Takes no view arguments, since every view of the layout stays private to the concrete class.
   */
  public ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class, which stores the value in mItem.
   */
  public abstract void setItem(@Nullable ResultDetail item);

  @Nullable
  public ResultDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultBinding) ViewDataBinding.bind(component, view, LayoutIds.item_result);
  }
}
