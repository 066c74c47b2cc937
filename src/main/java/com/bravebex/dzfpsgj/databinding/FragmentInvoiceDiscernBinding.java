/*
 * Declares the binding contract for the fragment_invoice_discern layout. It exposes an ImageView
 * named circle and a FrameLayout, both passed in by the subclass constructor, plus bindable page
 * and OcrInvoiceViewModel variables. The subclass supplies the setters, while the getters here
 * only return the stored fields. The inflate overloads and bind all resolve to
 * LayoutIds.fragment_invoice_discern, the short forms adding DataBindingUtil's default component.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.invoice.InvoiceDiscernFragment;
import com.bravebex.dzfpsgj.module.invoice.OcrInvoiceViewModel;

import app.ids.LayoutIds;

public abstract class FragmentInvoiceDiscernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle;

  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected InvoiceDiscernFragment mPage;

  @Bindable
  protected OcrInvoiceViewModel mVm;

  public FragmentInvoiceDiscernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle, FrameLayout nativeAdView) {
    // The base constructor receives the root and the number of observed fields before the two view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable InvoiceDiscernFragment Page);

  @Nullable
  public InvoiceDiscernFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable OcrInvoiceViewModel Vm);

  @Nullable
  public OcrInvoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the optional parent and attach flag to inflateInternal along with this layout id.
    return ViewDataBinding.<FragmentInvoiceDiscernBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_discern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentInvoiceDiscernBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_discern, null, false, component);
  }

  public static FragmentInvoiceDiscernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDiscernBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; it must be this layout's root for the cast to hold.
    return (FragmentInvoiceDiscernBinding)bind(component, view, LayoutIds.fragment_invoice_discern);
  }
}
