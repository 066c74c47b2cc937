/*
 * Typed access to the privacy list layout: a public toolbar view and a bindable page slot, with
 * setPage left abstract for the implementation class. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with the activity_privacy_list layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * inflate(inflater), inflate(inflater, root, attachToRoot) or bind(view).
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.page.PrivacyListFragment;
import com.garvevia.base.widget.view.Toolbar;

import app.resources.LayoutRes;

public abstract class ActivityPrivacyListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setPage runs. getPage returns it as stored, so callers must handle null.
   */
  @Bindable
  protected PrivacyListFragment mPage;

  /**
   * The toolbar arrives already found in the inflated tree. _localFieldCount is the number of
   * observable values the subclass watches; the implementation passes zero.
   */
  public ActivityPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setPage(@Nullable PrivacyListFragment page);

  @Nullable
  public PrivacyListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyListBinding>inflateInternal(inflater, LayoutRes.activity_privacy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout root gets no parent layout params until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityPrivacyListBinding>inflateInternal(inflater, LayoutRes.activity_privacy_list, null, false, component);
  }

  public static ActivityPrivacyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyListBinding)bind(component, view, LayoutRes.activity_privacy_list);
  }
}
