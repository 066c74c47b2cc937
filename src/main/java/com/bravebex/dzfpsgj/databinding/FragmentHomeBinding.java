/*
 * Gives typed access to the fragment_home layout's two image views and its RecyclerView, plus
 * three bound variables: an item listener, the HomeFragment as page and a HomeViewModel2.
 * Instances come only from inflate or bind, which resolve the layout through
 * LayoutIds.fragment_home and let the data-binding runtime create the concrete subclass. Each
 * setter is abstract, so that subclass decides how a new value reaches the views. Each getter
 * returns the protected field.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.base.OnItemActionListener;
import com.bravebex.dzfpsgj.module.home.HomeFragment;
import com.bravebex.dzfpsgj.module.home.HomeViewModel2;

import app.ids.LayoutIds;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeFunImage;

  @NonNull
  public final ImageView homeFunPdf;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnItemActionListener mOnItemClick;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel2 mVm;

  /**
   * Stores the views the subclass hands over after mapping the layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeFunImage, ImageView homeFunPdf, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFunImage = homeFunImage;
    this.homeFunPdf = homeFunPdf;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnItemClick(@Nullable OnItemActionListener onItemClick);

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable HomeViewModel2 vm);

  @Nullable
  public HomeViewModel2 getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, LayoutIds.fragment_home);
  }
}
