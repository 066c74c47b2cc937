/*
 * Declares the binding for the fragment_spec layout. It exposes the layout's Toolbar as actionBar
 * and two bindable variables: a SpecViewModel, and a SpecFragment held as page. The setters are
 * abstract so a concrete subclass can record each change and schedule a rebind, while the getters
 * only return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with LayoutIds.fragment_spec, using DataBindingUtil's
 * default component when none is given.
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

import com.garvevia.base.widget.view.Toolbar;
import com.bravebex.dzfpsgj.module.picture.SpecFragment;
import com.bravebex.dzfpsgj.module.picture.SpecViewModel;

import app.ids.LayoutIds;

@SuppressWarnings("unused")
public abstract class FragmentSpecBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @Bindable
  protected SpecViewModel mVm;

  @Bindable
  protected SpecFragment mPage;

  public FragmentSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setVm(@Nullable SpecViewModel vm);

  @Nullable
  public SpecViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm; page and vm are stored separately, so setting one
   * leaves the other as it was.
   */
  public abstract void setPage(@Nullable SpecFragment page);

  @Nullable
  public SpecFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // lends its layout parameters.
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, LayoutIds.fragment_spec, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, LayoutIds.fragment_spec, null, false, component);
  }

  public static FragmentSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast expects that view to come from the
    // fragment_spec layout.
    return (FragmentSpecBinding)bind(component, view, LayoutIds.fragment_spec);
  }
}
