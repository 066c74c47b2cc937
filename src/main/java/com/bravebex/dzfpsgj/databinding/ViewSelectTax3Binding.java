/*
 * Typed binding for a layout holding a RecyclerView whose rows come from a bindable list of
 * TitleValueStringBean. The concrete subclass implements setList, which stores into mList, and
 * getList returns that field. The RecyclerView reference gives callers direct access to the list
 * view. Instances come from the inflate overloads, which all end in inflateInternal with the same
 * layout id, or from bind on a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.data.bean.TitleValueStringBean;

import java.util.List;

import app.ids.LayoutIds;

public abstract class ViewSelectTax3Binding extends ViewDataBinding {

  /**
   * Holds whatever list was last passed to setList, null included; the getter returns the same
   * reference.
   */
  @Bindable
  protected List<TitleValueStringBean> mList;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewSelectTax3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding can mark the list dirty and schedule a rebind when it is
   * replaced.
   */
  public abstract void setList(@Nullable List<TitleValueStringBean> list);

  @Nullable
  public List<TitleValueStringBean> getList() {
    return mList;
  }

  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectTax3Binding>inflateInternal(inflater, LayoutIds.view_select_tax_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectTax3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ViewSelectTax3Binding>inflateInternal(inflater, LayoutIds.view_select_tax_3, null, false, component);
  }

  public static ViewSelectTax3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectTax3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ViewSelectTax3Binding)bind(component, view, LayoutIds.view_select_tax_3);
  }
}
