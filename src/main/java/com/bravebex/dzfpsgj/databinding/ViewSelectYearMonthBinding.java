/*
 * Typed binding for a layout that exposes a single DateWheelLayout and declares no bindable
 * values. Callers obtain it through the inflate overloads, which all reach inflateInternal with
 * the same layout id, or through bind on a view already inflated from that layout. Overloads that
 * take no component use DataBindingUtil's default.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import app.ids.LayoutIds;

public abstract class ViewSelectYearMonthBinding extends ViewDataBinding {

  @NonNull
  public final DateWheelLayout wheelLayout;

  public ViewSelectYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewSelectYearMonthBinding>inflateInternal(inflater, LayoutIds.view_select_year_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectYearMonthBinding>inflateInternal(inflater, LayoutIds.view_select_year_month, null, false, component);
  }

  public static ViewSelectYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectYearMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ViewSelectYearMonthBinding)bind(component, view, LayoutIds.view_select_year_month);
  }
}
