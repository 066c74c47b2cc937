/*
 * Declares the binding for the fragment_words_edit layout. It exposes the layout's Toolbar as
 * actionBar and holds an OcrViewModel and a WordsEditFragment page as bindable variables. The
 * setters are left abstract for a subclass that stores the value and triggers a rebind, and the
 * getters hand back the stored fields, which stay null until set. Each static inflate and bind
 * overload ends in inflateInternal or bind with LayoutIds.fragment_words_edit, supplying the
 * default component when none is passed.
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
import com.bravebex.dzfpsgj.module.first.OcrViewModel;
import com.bravebex.dzfpsgj.module.first.WordsEditFragment;

import app.ids.LayoutIds;

@SuppressWarnings("unused")
public abstract class FragmentWordsEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @Bindable
  protected OcrViewModel mVm;

  /**
   * A reference back to the page, kept alongside the view model; both start null.
   */
  @Bindable
  protected WordsEditFragment mPage;

  public FragmentWordsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setVm(@Nullable OcrViewModel vm);

  @Nullable
  public OcrViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable WordsEditFragment page);

  @Nullable
  public WordsEditFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as is; the non-deprecated overloads fill it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWordsEditBinding>inflateInternal(inflater, LayoutIds.fragment_words_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached view and must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentWordsEditBinding>inflateInternal(inflater, LayoutIds.fragment_words_edit, null, false, component);
  }

  public static FragmentWordsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_words_edit rather than inflating
    // a new one.
    return (FragmentWordsEditBinding)bind(component, view, LayoutIds.fragment_words_edit);
  }
}
