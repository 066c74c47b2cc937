/*
 * Declares the abstract binding for the fragment_result layout: a Toolbar called actionBar, a
 * RecyclerView and two bindable values, a result page and a recognition result view model. A
 * subclass supplies the setters, while the getters return the stored fields. The static inflate
 * and bind overloads use ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_result layout id and, when none is given, the default component.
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

import com.garvevia.base.widget.view.Toolbar;
import com.bravebex.dzfpsgj.module.first.RecognizeResultViewModel;
import com.bravebex.dzfpsgj.module.first.ResultFragment;

import app.ids.LayoutIds;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ResultFragment mPage;

  @Bindable
  protected RecognizeResultViewModel mVm;

  /**
   * The toolbar and RecyclerView are handed in by the subclass after it has mapped the inflated
   * views.
   */
  public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so whether setting the page rebinds depends entirely on the subclass.
   */
  public abstract void setPage(@Nullable ResultFragment Page);

  @Nullable
  public ResultFragment getPage() {
    return mPage;
  }

  /**
   * The getter below returns whatever this setter last stored in mVm, or null before any call.
   */
  public abstract void setVm(@Nullable RecognizeResultViewModel Vm);

  @Nullable
  public RecognizeResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((FragmentResultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_result, null, false, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return ((FragmentResultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_result, root, attachToRoot, bindingComponent));
  }

  /**
   * For a view that was already inflated from fragment_result; no new inflation happens.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentResultBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_result);
  }
}
