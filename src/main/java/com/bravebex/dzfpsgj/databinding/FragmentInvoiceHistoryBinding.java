/*
 * Declares the binding contract for the fragment_invoice_history layout. It has eight view
 * references set once by the constructor: a ConstraintLayout, a delete TextView, two sort
 * TextViews, a RecyclerView, two FrameLayouts and a background View. It also has three bindable
 * variables: a Map from Integer keys to arbitrary values, a history page and an
 * InvoiceHistoryViewModel. Setters are abstract, so a subclass decides how each change marks the
 * binding dirty. The inflate and bind helpers all resolve to LayoutIds.fragment_invoice_history.
 */
package com.bravebex.dzfpsgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryFragment;
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryViewModel;

import java.util.Map;

import app.ids.LayoutIds;

public abstract class FragmentInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortCreateTime;

  @NonNull
  public final TextView sortTicketTime;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final View topBg;

  @Bindable
  protected Map<Integer, Object> mMoreData;

  @Bindable
  protected InvoiceHistoryFragment mPage;

  @Bindable
  protected InvoiceHistoryViewModel mVm;

  public FragmentInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con, TextView delete, FrameLayout nativeAdView, RecyclerView recyclerView,
      TextView sortCreateTime, TextView sortTicketTime, FrameLayout title, View topBg) {
    // The order of constructor parameters must match the order in which the subclass passes its
    // mapped views; swapping two TextViews would compile silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.delete = delete;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.sortCreateTime = sortCreateTime;
    this.sortTicketTime = sortTicketTime;
    this.title = title;
    this.topBg = topBg;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind; getMoreData simply
   * returns the field.
   */
  public abstract void setMoreData(@Nullable Map<Integer, Object> MoreData);

  @Nullable
  public Map<Integer, Object> getMoreData() {
    return mMoreData;
  }

  public abstract void setPage(@Nullable InvoiceHistoryFragment Page);

  @Nullable
  public InvoiceHistoryFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable InvoiceHistoryViewModel Vm);

  @Nullable
  public InvoiceHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invoice_history and returns its binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment off gives a detached view whose layout params come from the
    // layout alone.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, LayoutIds.fragment_invoice_history, null, false, component);
  }

  public static FragmentInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating a new one; the cast assumes that view is
    // this layout's root.
    return (FragmentInvoiceHistoryBinding)bind(component, view, LayoutIds.fragment_invoice_history);
  }
}
