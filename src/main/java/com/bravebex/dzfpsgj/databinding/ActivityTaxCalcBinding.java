/*
 * Types the views of the tax calculation layout: an ad container frame, two radio buttons, five
 * ListMenuItem rows and an androidx Toolbar. It also holds a click listener and a TaxCalcViewModel
 * for the layout's expressions. Both variables are filled only by the abstract setOnClick and
 * setVm that a concrete subclass implements, and the getters return null until then. Instances
 * come from the inflate and bind overloads, all keyed by LayoutIds.activity_tax_calc.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.ListMenuItem;
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcViewModel;

import app.ids.LayoutIds;

public abstract class ActivityTaxCalcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final ListMenuItem select3;

  @NonNull
  public final ListMenuItem select4;

  @NonNull
  public final ListMenuItem selectCity;

  @NonNull
  public final ListMenuItem selectMonth;

  /**
   * This is the androidx Toolbar, not the base-library Toolbar used by the receipt preview
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListMenuItem yearResult;

  /**
   * Null until setOnClick is called; getOnClick returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Null until setVm is called; getVm returns it without loading anything.
   */
  @Bindable
  protected TaxCalcViewModel mVm;

  /**
   * The nine views arrive in alphabetical field order and are stored as given, while
   * _localFieldCount goes to the base class.
   */
  public ActivityTaxCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView, RadioButton radio1, RadioButton radio2, ListMenuItem select3,
      ListMenuItem select4, ListMenuItem selectCity, ListMenuItem selectMonth, Toolbar toolbar,
      ListMenuItem yearResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.select3 = select3;
    this.select4 = select4;
    this.selectCity = selectCity;
    this.selectMonth = selectMonth;
    this.toolbar = toolbar;
    this.yearResult = yearResult;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public TaxCalcViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setVm(@Nullable TaxCalcViewModel vm);

  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to that parent during
    // inflation.
    return ViewDataBinding.<ActivityTaxCalcBinding>inflateInternal(inflater, LayoutIds.activity_tax_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaxCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTaxCalcBinding>inflateInternal(inflater, LayoutIds.activity_tax_calc, null, false, component);
  }

  public static ActivityTaxCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tax_calc.
    return (ActivityTaxCalcBinding)bind(component, view, LayoutIds.activity_tax_calc);
  }
}
