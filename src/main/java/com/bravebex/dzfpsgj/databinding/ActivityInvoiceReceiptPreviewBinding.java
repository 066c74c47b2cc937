/*
 * Binds the invoice receipt preview layout, giving typed fields for its export button, main
 * content container and toolbar, plus one view model slot that the layout reads. Unlike the other
 * invoice bindings it has no page variable, and only setVm, implemented in the concrete subclass,
 * fills mVm. Every inflate and bind overload routes to ViewDataBinding with
 * LayoutIds.activity_invoice_receipt_preview, so each way of creating this binding goes through
 * that layout.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.widget.view.Toolbar;
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewViewModel;

import app.ids.LayoutIds;

public abstract class ActivityInvoiceReceiptPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button export;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * This Toolbar is the base library's custom widget, not the androidx one used by the tax
   * calculation binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setVm runs; getVm neither creates nor loads a view model.
   */
  @Bindable
  protected InvoiceReceiptPreviewViewModel mVm;

  public ActivityInvoiceReceiptPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button export, LinearLayout mainContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.export = export;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Nullable
  public InvoiceReceiptPreviewViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable InvoiceReceiptPreviewViewModel vm);

  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, and both use the same
    // layout id.
    return ViewDataBinding.<ActivityInvoiceReceiptPreviewBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceReceiptPreviewBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt_preview, null, false, component);
  }

  public static ActivityInvoiceReceiptPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReceiptPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which looks up the binding for this view under this
    // layout id.
    return (ActivityInvoiceReceiptPreviewBinding)bind(component, view, LayoutIds.activity_invoice_receipt_preview);
  }
}
