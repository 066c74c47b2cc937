/*
 * Defines the data-binding contract for one invoice history row: a check view, a frame root and
 * three bindable values (a LiveData list of checked invoices, a LiveData edit-mode flag and the
 * row's Invoice). Getters return the stored fields, but the setters are abstract, so a concrete
 * class decides how each change is recorded and redrawn. Every static inflate and bind helper ends
 * in the data binding library's inflateInternal or bind call with this layout's id. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import java.util.List;

import app.ids.LayoutIds;

public abstract class ItemInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView itemCheck;

  @NonNull
  public final FrameLayout root;

  /**
   * Observed list of invoices; the row shows as checked when this list contains mItem.
   */
  @Bindable
  protected LiveData<List<Invoice>> mCheckedItem;

  @Bindable
  protected LiveData<Boolean> mInEditMode;

  @Bindable
  protected Invoice mItem;

  /**
   * Views arrive already looked up, so the constructor only stores them in final fields that are
   * never reassigned.
   */
  public ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemCheck, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.root = root;
  }

  public abstract void setCheckedItem(@Nullable LiveData<List<Invoice>> checkedItem);

  @Nullable
  public LiveData<List<Invoice>> getCheckedItem() {
    return mCheckedItem;
  }

  public abstract void setInEditMode(@Nullable LiveData<Boolean> inEditMode);

  @Nullable
  public LiveData<Boolean> getInEditMode() {
    return mInEditMode;
  }

  public abstract void setItem(@Nullable Invoice item);

  @Nullable
  public Invoice getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInvoiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInvoiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_invoice_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceHistoryBinding) ViewDataBinding.bind(component, view, LayoutIds.item_invoice_history);
  }
}
