/*
 * Abstract binding for the activity_age_result layout. It exposes no view fields and one bindable
 * variable, a list of integers. The inflate overloads that take no component use DataBindingUtil's
 * default component and end in inflateInternal with LayoutIds.activity_age_result. bind wraps an
 * existing view from that layout. How the list is shown depends on the subclass's setData.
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

import java.util.List;

import app.ids.LayoutIds;

public abstract class ActivityAgeResultBinding extends ViewDataBinding {
  /**
   * Holds the list last passed to setData, and getData returns that same reference. It stays null
   * until setData runs.
   */
  @Bindable
  protected List<Integer> mData;

  public ActivityAgeResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable List<Integer> data);

  @Nullable
  public List<Integer> getData() {
    return mData;
  }

  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ActivityAgeResultBinding>inflateInternal(inflater, LayoutIds.activity_age_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeResultBinding>inflateInternal(inflater, LayoutIds.activity_age_result, root, attachToRoot, component);
  }

  public static ActivityAgeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_age_result layout.
    return (ActivityAgeResultBinding)bind(component, view, LayoutIds.activity_age_result);
  }
}
