/*
 * Declares the binding contract for the fragment_info layout. It holds one FrameLayout passed in
 * by the subclass constructor and two bindable variables, a page and an ExportSettingsViewModel,
 * whose setters a subclass implements. The static overloads without a component fill in
 * DataBindingUtil's default component. Every path ends in inflateInternal or the base bind with
 * LayoutIds.fragment_info, and the result is then typed as this class.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.picture.ExportSettingsViewModel;
import com.bravebex.dzfpsgj.module.picture.InfoFragment;

import app.ids.LayoutIds;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected InfoFragment mPage;

  @Bindable
  protected ExportSettingsViewModel mViewModel;

  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable InfoFragment Page);

  @Nullable
  public InfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ExportSettingsViewModel ViewModel);

  @Nullable
  public ExportSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, LayoutIds.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating. The view should come from
    // fragment_info, since the result is cast to this type.
    return (FragmentInfoBinding)bind(component, view, LayoutIds.fragment_info);
  }
}
