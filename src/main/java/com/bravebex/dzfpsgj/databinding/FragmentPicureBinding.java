/*
 * Declares the abstract binding for the fragment_picure layout: a RecyclerView and a ViewPager2,
 * plus three bindable values (an item click listener, a page and a category view model) whose
 * setters a subclass implements. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they fall back to DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garvevia.base.base.OnItemActionListener;
import com.bravebex.dzfpsgj.module.picture.PhotoCategoryViewModel;
import com.bravebex.dzfpsgj.module.picture.PictureFragment;

import app.ids.LayoutIds;

public abstract class FragmentPicureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected OnItemActionListener mOnItemClick;

  @Bindable
  protected PictureFragment mPage;

  @Bindable
  protected PhotoCategoryViewModel mViewModel;

  /**
   * Both views come already found by the subclass's mapping; FragmentPicureBindingImpl passes the
   * RecyclerView from slot 1 and the ViewPager2 from slot 2.
   */
  public FragmentPicureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * FragmentPicureBindingImpl stores the listener, marks it dirty and requests a rebind, so it
   * reaches the adapter on the next pass.
   */
  public abstract void setOnItemClick(@Nullable OnItemActionListener OnItemClick);

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * FragmentPicureBindingImpl only stores the page; no dirty bit is set, so setting it does not
   * cause a rebind.
   */
  public abstract void setPage(@Nullable PictureFragment Page);

  @Nullable
  public PictureFragment getPage() {
    return mPage;
  }

  /**
   * In FragmentPicureBindingImpl, the view model's categories become the adapter's items on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable PhotoCategoryViewModel ViewModel);

  @Nullable
  public PhotoCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPicureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicureBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((FragmentPicureBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picure, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentPicureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned root itself.
    return ((FragmentPicureBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picure, root, attachToRoot, bindingComponent));
  }

  /**
   * Wraps a view that was already inflated from fragment_picure, using the default component.
   */
  public static FragmentPicureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPicureBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_picure);
  }
}
