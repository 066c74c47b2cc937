/*
 * Declares typed handles for the main screen layout: a frame container, a radio group and three
 * radio buttons. The layout has no bindable variables, so the class only stores views, and
 * ActivityMainBindingImpl fills these fields from the views it maps. The static inflate and bind
 * overloads forward to ViewDataBinding with LayoutIds.activity_main, adding the default binding
 * component when the caller gives none.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout attachLayout;

  @NonNull
  public final RadioButton radioCollect;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMine;

  /**
   * Arguments arrive in alphabetical field order, not layout order. For example,
   * ActivityMainBindingImpl passes its mapped slots 1, 4, 2, 3 and 5 in that sequence to match.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attachLayout, RadioButton radioCollect, RadioGroup radioGroup,
      RadioButton radioHome, RadioButton radioMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.radioCollect = radioCollect;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioMine = radioMine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to that parent during
    // inflation.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root comes back without a parent and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutIds.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, LayoutIds.activity_main);
  }
}
