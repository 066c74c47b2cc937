/*
 * Typed binding for a layout whose only exposed view is a WheelView; it declares no bindable
 * values. Instances come from the inflate overloads, which all reach inflateInternal with the same
 * layout id, or from bind, which attaches to a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import app.ids.LayoutIds;

public abstract class ViewSelectDataBinding extends ViewDataBinding {

  /**
   * Nothing in the binding sets this wheel's data, so callers configure it directly through this
   * reference.
   */
  @NonNull
  public final WheelView wheelView;

  public ViewSelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
  }

  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectDataBinding>inflateInternal(inflater, LayoutIds.view_select_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ViewSelectDataBinding>inflateInternal(inflater, LayoutIds.view_select_data, null, false, component);
  }

  public static ViewSelectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ViewSelectDataBinding)bind(component, view, LayoutIds.view_select_data);
  }
}
