/*
 * Exposes the confirm and time-select text views of the invoice receipt layout and stores the page
 * and view model that the layout reads. Instances come from inflate or bind, which resolve to
 * ViewDataBinding helpers keyed by LayoutIds.activity_invoice_receipt. Those helpers create the
 * concrete subclass that implements setPage and setVm. Until those setters run, getPage and getVm
 * return null.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptActivity;
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptViewModel;

import app.ids.LayoutIds;

public abstract class ActivityInvoiceReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView timeSelect;

  /**
   * Null until the subclass's setPage stores a value; getPage returns it unchanged.
   */
  @Bindable
  protected InvoiceReceiptActivity mPage;

  @Bindable
  protected InvoiceReceiptViewModel mVm;

  /**
   * _localFieldCount is forwarded untouched to the base class, which sizes its observer tracking
   * with it.
   */
  public ActivityInvoiceReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView timeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.timeSelect = timeSelect;
  }

  @Nullable
  public InvoiceReceiptActivity getPage() {
    return mPage;
  }

  @Nullable
  public InvoiceReceiptViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable InvoiceReceiptActivity page);

  public abstract void setVm(@Nullable InvoiceReceiptViewModel vm);

  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and continues in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceReceiptBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned binding's root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityInvoiceReceiptBinding>inflateInternal(inflater, LayoutIds.activity_invoice_receipt, null, false, component);
  }

  public static ActivityInvoiceReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_invoice_receipt for this cast to hold.
    return (ActivityInvoiceReceiptBinding)bind(component, view, LayoutIds.activity_invoice_receipt);
  }
}
