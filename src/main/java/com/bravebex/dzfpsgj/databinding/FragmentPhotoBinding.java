/*
 * Declares the photo screen's binding. It exposes the back button, three function buttons and the
 * ViewPager2 as final fields, and holds two bindable variables: a PositionListViewModel and one
 * click listener. The setters are abstract and live in FragmentPhotoBindingImpl, while the getters
 * here only return the last value set. The static inflate and bind methods all end in
 * inflateInternal or bind with LayoutIds.fragment_photo; the short forms supply DataBindingUtil's
 * default component.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravebex.dzfpsgj.module.camara.PositionListViewModel;

import app.ids.LayoutIds;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView function1;

  @NonNull
  public final TextView function2;

  @NonNull
  public final TextView function3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setVm in the subclass, which also raises its dirty bit; reading it through getVm
   * never triggers a rebind.
   */
  @Bindable
  protected PositionListViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the views the subclass pulled from the mapped bindings array. _localFieldCount is the
   * number of observable slots the subclass will register.
   */
  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView function1, TextView function2, TextView function3,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.function1 = function1;
    this.function2 = function2;
    this.function3 = function3;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable PositionListViewModel vm);

  @Nullable
  public PositionListViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, LayoutIds.fragment_photo, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_photo; the result is cast to this type.
    return (FragmentPhotoBinding)bind(component, view, LayoutIds.fragment_photo);
  }
}
