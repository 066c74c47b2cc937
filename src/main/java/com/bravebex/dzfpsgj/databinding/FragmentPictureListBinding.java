/*
 * Declares the abstract binding for the fragment_picture_list layout: one RecyclerView plus two
 * bindable values, an item click listener and a spec view model, whose setters a subclass
 * supplies. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is passed, they use
 * DataBindingUtil's default component.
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

import com.garvevia.base.base.OnItemActionListener;
import com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel;

import app.ids.LayoutIds;

public abstract class FragmentPictureListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnItemActionListener mOnItemClick;

  @Bindable
  protected IdPhotoSpecViewModel mVm;

  /**
   * The RecyclerView arrives already found by the subclass's view mapping; the local field count
   * tells ViewDataBinding how many observable slots to reserve.
   */
  public FragmentPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * FragmentPictureListBindingImpl stores the listener, marks it dirty and requests a rebind; the
   * getter below only returns the stored value.
   */
  public abstract void setOnItemClick(@Nullable OnItemActionListener OnItemClick);

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * In FragmentPictureListBindingImpl, setting the view model also leads the next pass to observe
   * the LiveData it returns from getSpecs.
   */
  public abstract void setVm(@Nullable IdPhotoSpecViewModel Vm);

  @Nullable
  public IdPhotoSpecViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((FragmentPictureListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picture_list, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ((FragmentPictureListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_picture_list, root, attachToRoot, bindingComponent));
  }

  /**
   * For a view already inflated from fragment_picture_list, this wraps it with the default
   * component instead of inflating again.
   */
  public static FragmentPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPictureListBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_picture_list);
  }
}
