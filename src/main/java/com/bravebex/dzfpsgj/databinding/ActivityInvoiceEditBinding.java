/*
 * Abstract binding for the activity_invoice_edit layout. It exposes the invoice time text view,
 * the main content container and a native ad frame. It also declares two bindable variables, the
 * InvoiceEditActivity as page and an InvoiceDetailViewModel as vm. Both setters are abstract, so a
 * concrete subclass decides how either variable reaches the views; the getters only return the
 * stored fields. The inflate overloads that take no component use DataBindingUtil's default
 * component and end in inflateInternal with LayoutIds.activity_invoice_edit, while bind wraps a
 * view already inflated from that layout.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.invoice.InvoiceDetailViewModel;
import com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity;

import app.ids.LayoutIds;

public abstract class ActivityInvoiceEditBinding extends ViewDataBinding {

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Null until a subclass's setPage stores a value; getPage returns it unchanged.
   */
  @Bindable
  protected InvoiceEditActivity mPage;

  /**
   * Same rule as mPage for the view model: getVm returns whatever setVm last stored, or null
   * before that.
   */
  @Bindable
  protected InvoiceDetailViewModel mVm;

  /**
   * All three view fields are final, so the constructor must receive them already resolved from
   * the inflated layout.
   */
  public ActivityInvoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceTime, LinearLayout mainContent, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceTime = invoiceTime;
    this.mainContent = mainContent;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable InvoiceEditActivity page);

  @Nullable
  public InvoiceEditActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable InvoiceDetailViewModel vm);

  @Nullable
  public InvoiceDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to its container or window
    // itself.
    return ViewDataBinding.<ActivityInvoiceEditBinding>inflateInternal(inflater, LayoutIds.activity_invoice_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceEditBinding>inflateInternal(inflater, LayoutIds.activity_invoice_edit, root, attachToRoot, component);
  }

  public static ActivityInvoiceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_invoice_edit layout.
    return (ActivityInvoiceEditBinding)bind(component, view, LayoutIds.activity_invoice_edit);
  }
}
