/*
 * Gives typed access to the views of the invoice OCR detail layout and holds the page and view
 * model objects that the layout's expressions read. Callers get an instance through inflate or
 * bind, and each overload ends in a ViewDataBinding call keyed by
 * LayoutIds.activity_invoice_ocr_detail. That call builds the concrete subclass, which passes the
 * looked-up views to the constructor here. The page and view model stay null until setPage and
 * setVm are called on that subclass, so getPage and getVm return null before then.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity;
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailViewModel;

import app.ids.LayoutIds;

public abstract class ActivityInvoiceOcrDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final ImageView ivOcrImage;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView tvAmplification;

  @NonNull
  public final TextView tvEdit;

  /**
   * Read by getPage and written only through the subclass's setPage, so it is null until that
   * call.
   */
  @Bindable
  protected InvoiceOcrDetailActivity mPage;

  @Bindable
  protected InvoiceOcrDetailViewModel mVm;

  /**
   * Each view argument is stored in the matching final field, and _localFieldCount goes to the
   * base class unchanged so it knows how many observable fields the layout watches.
   */
  public ActivityInvoiceOcrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView invoiceTime, ImageView ivOcrImage, LinearLayout mainContent,
      ImageView tvAmplification, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.invoiceTime = invoiceTime;
    this.ivOcrImage = ivOcrImage;
    this.mainContent = mainContent;
    this.tvAmplification = tvAmplification;
    this.tvEdit = tvEdit;
  }

  @Nullable
  public InvoiceOcrDetailActivity getPage() {
    return mPage;
  }

  @Nullable
  public InvoiceOcrDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable InvoiceOcrDetailActivity page);

  public abstract void setVm(@Nullable InvoiceOcrDetailViewModel vm);

  @NonNull
  public static ActivityInvoiceOcrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceOcrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; with a
    // null root nothing is attached.
    return ViewDataBinding.<ActivityInvoiceOcrDetailBinding>inflateInternal(inflater, LayoutIds.activity_invoice_ocr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceOcrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceOcrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityInvoiceOcrDetailBinding>inflateInternal(inflater, LayoutIds.activity_invoice_ocr_detail, null, false, component);
  }

  public static ActivityInvoiceOcrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceOcrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from this same
    // layout.
    return (ActivityInvoiceOcrDetailBinding)bind(component, view, LayoutIds.activity_invoice_ocr_detail);
  }
}
