/*
 * Abstract data-binding class for the activity_age_input layout. It holds the four views the
 * layout exposes and one bindable click listener, and it offers static inflate and bind factories.
 * The inflate overloads that take no component fetch DataBindingUtil's default component and pass
 * it to the two deprecated overloads, which call inflateInternal with
 * LayoutIds.activity_age_input. bind does the same for a view already inflated from that layout.
 * Writing mOnClick is left to the abstract setOnClick, so a concrete subclass decides how the
 * listener reaches the views.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.ListMenuItem;

import app.ids.LayoutIds;

public abstract class ActivityAgeInputBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final Button query;

  @NonNull
  public final ListMenuItem selectGender;

  @NonNull
  public final ListMenuItem selectYearMonth;

  /**
   * Backing field for the onClick variable. getOnClick reads it directly and only a subclass's
   * setOnClick writes it, so it is null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Every view field is final and marked NonNull, so the caller must resolve all four views from
   * the inflated layout before construction.
   */
  public ActivityAgeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, Button query, ListMenuItem selectGender,
      ListMenuItem selectYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.query = query;
    this.selectGender = selectGender;
    this.selectYearMonth = selectYearMonth;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityAgeInputBinding>inflateInternal(inflater, LayoutIds.activity_age_input, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeInputBinding>inflateInternal(inflater, LayoutIds.activity_age_input, root, attachToRoot, component);
  }

  public static ActivityAgeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_age_input
    // layout.
    return (ActivityAgeInputBinding)bind(component, view, LayoutIds.activity_age_input);
  }
}
