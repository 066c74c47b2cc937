/*
 * Declares the abstract binding for the fragment_scan layout, which exposes no views and carries a
 * single bindable value, the scan page. A subclass implements setPage, while getPage returns the
 * stored field. The static inflate and bind overloads pass the fragment_scan layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component when none
 * is given.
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

import com.bravebex.dzfpsgj.module.scan.ScanFragment;

import app.ids.LayoutIds;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @Bindable
  protected ScanFragment mPage;

  /**
   * Only the root is handed to the superclass, since this layout keeps no view fields.
   */
  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; getPage returns null until a subclass stores a page.
   */
  public abstract void setPage(@Nullable ScanFragment Page);

  @Nullable
  public ScanFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((FragmentScanBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_scan, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the layout is added to root; otherwise root only lends layout
    // parameters.
    return ((FragmentScanBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_scan, root, attachToRoot, bindingComponent));
  }

  /**
   * Binds a view already inflated from fragment_scan instead of inflating a new one.
   */
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentScanBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_scan);
  }
}
