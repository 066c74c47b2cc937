/*
 * Declares the binding for the item_invoice_history_2 row. It holds an Invoice item plus two views
 * reached by id rather than by expression, itemDelete and root2. ItemInvoiceHistory2BindingImpl
 * hands those two views to this constructor. The inflate and bind factories all resolve to that
 * layout and use the default DataBindingComponent where none is given.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import app.ids.LayoutIds;

public abstract class ItemInvoiceHistory2Binding extends ViewDataBinding {
  @Bindable
  protected Invoice mItem;

  @NonNull
  public final LinearLayout itemDelete;

  @NonNull
  public final FrameLayout root2;

  /**
   * The two view arguments come from the slots the implementing class maps by view id, and they
   * are stored before any binding runs.
   */
  public ItemInvoiceHistory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemDelete, FrameLayout root2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.root2 = root2;
  }

  @Nullable
  public Invoice getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Invoice item);

  @NonNull
  public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceHistory2Binding>inflateInternal(inflater, LayoutIds.item_invoice_history_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemInvoiceHistory2Binding>inflateInternal(inflater, LayoutIds.item_invoice_history_2, null, false, component);
  }

  public static ItemInvoiceHistory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceHistory2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceHistory2Binding)bind(component, view, LayoutIds.item_invoice_history_2);
  }
}
