/*
 * Declares the typed binding for the top toolbar layout: three bindable values (a white flag, a
 * title and a click listener) plus the back ImageView. Callers get an instance through inflate or
 * bind. The concrete subclass supplies the setters, which store into the protected fields that the
 * getters here read back. Every inflate overload funnels into inflateInternal with the same layout
 * id, and both bind overloads go through the base bind with that id, using the default component
 * when none is given.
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

import app.ids.LayoutIds;

public abstract class LayoutTopToolsBinding extends ViewDataBinding {

  /**
   * Backing value for the white flag; null is allowed, and the getter returns it as is.
   */
  @Bindable
  protected Boolean mIsWhite;

  @Bindable
  protected String mTitle;

  /**
   * A bindable value of this binding applied to a child view; this class does not register it on
   * the root view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ImageView toolbarBack;

  public LayoutTopToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setIsWhite(@Nullable Boolean isWhite);

  @Nullable
  public Boolean getIsWhite() {
    return mIsWhite;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding the library creates for it.
    return ViewDataBinding.<LayoutTopToolsBinding>inflateInternal(inflater, LayoutIds.layout_top_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopToolsBinding>inflateInternal(inflater, LayoutIds.layout_top_tools, null, false, component);
  }

  public static LayoutTopToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (LayoutTopToolsBinding)bind(component, view, LayoutIds.layout_top_tools);
  }
}
