/*
 * Provides the binding for a layout with a divider view and a RecyclerView, plus one bindable
 * value that pairs an Integer with a list of ResultDetail. setItem is abstract, so how the pair
 * reaches the views is decided by a concrete class; getItem only returns the stored pair. Every
 * inflate and bind helper passes this layout's id to the data binding library. The overloads
 * without a component fill in DataBindingUtil's default component.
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

import com.bravebex.dzfpsgj.data.model.bean.ResultDetail;

import java.util.List;

import kotlin.Pair;

import app.ids.LayoutIds;

public abstract class ItemResultRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewResult;

  /**
   * A kotlin.Pair, so Java callers read its parts with getFirst and getSecond.
   */
  @Bindable
  protected Pair<Integer, List<ResultDetail>> mItem;

  public ItemResultRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView recyclerViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerViewResult = recyclerViewResult;
  }

  public abstract void setItem(@Nullable Pair<Integer, List<ResultDetail>> item);

  @Nullable
  public Pair<Integer, List<ResultDetail>> getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResultRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemResultRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_result_recyclerview, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemResultRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultRecyclerviewBinding) ViewDataBinding.bind(component, view, LayoutIds.item_result_recyclerview);
  }
}
