/*
 * Declares the binding for the fragment_scan_list layout. It holds the layout's RecyclerView and
 * two bindable variables, a WordListViewModel and an OnItemActionListener, each with a getter. The
 * setters are abstract, and FragmentScanListBindingImpl fills them in. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with LayoutIds.fragment_scan_list,
 * and uses DataBindingUtil's default component when the caller passes none.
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
import com.bravebex.dzfpsgj.module.scan.WordListViewModel;

import app.ids.LayoutIds;

@SuppressWarnings("unused")
public abstract class FragmentScanListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds in the inflated layout, and
   * marked non-null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected WordListViewModel mVm;

  @Bindable
  protected OnItemActionListener mOnItemClick;

  public FragmentScanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind as it stores the
   * value; getVm below only reads the stored field.
   */
  public abstract void setVm(@Nullable WordListViewModel vm);

  @Nullable
  public WordListViewModel getVm() {
    return mVm;
  }

  public abstract void setOnItemClick(@Nullable OnItemActionListener onItemClick);

  @Nullable
  public OnItemActionListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static FragmentScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentScanListBinding>inflateInternal(inflater, LayoutIds.fragment_scan_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<FragmentScanListBinding>inflateInternal(inflater, LayoutIds.fragment_scan_list, null, false, component);
  }

  public static FragmentScanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast expects that view
    // to come from fragment_scan_list.
    return (FragmentScanListBinding)bind(component, view, LayoutIds.fragment_scan_list);
  }
}
