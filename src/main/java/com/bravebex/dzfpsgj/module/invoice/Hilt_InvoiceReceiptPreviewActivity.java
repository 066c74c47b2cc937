/*
 * Base for InvoiceReceiptPreviewActivity, here a BindingFragment, that lazily builds one
 * FragmentComponentManager per instance. It wraps the fragment's context and layout inflater so
 * both can reach that component. View model creation goes through Hilt's fragment factory.
 * Attaching sets up the wrapper first, and getContext, onGetLayoutInflater and the injector lookup
 * all rely on it.
 */
package com.bravebex.dzfpsgj.module.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InvoiceReceiptPreviewActivity<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the first host context and never reset, so it stays tied to the first activity
   * this fragment attaches to.
   */
  public android.content.ContextWrapper componentContext;

  public boolean contextFixed;

  /**
   * The volatile field and the lock below let the double-checked creation in generatedComponent
   * build exactly one manager, which other threads see fully built.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never cleared, so the injector lookup runs once per instance even though both onAttach
   * overloads contain it and the fragment may attach again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless contextFixed is true; contextFixed is read
    // from FragmentGetContextFix when the wrapper is made. When it is true, the earlier wrapper is
    // returned even after detach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The injector declares no members; the casts check the component and host types.
      InvoiceReceiptPreviewActivity_GeneratedInjector generatedInjector = (InvoiceReceiptPreviewActivity_GeneratedInjector) generatedComponent();
      InvoiceReceiptPreviewActivity fragment = (InvoiceReceiptPreviewActivity) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a wrapped context, through which they can reach its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to another activity, as when a
    // kept instance is attached to a recreated one.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      InvoiceReceiptPreviewActivity_GeneratedInjector generatedInjector = (InvoiceReceiptPreviewActivity_GeneratedInjector) generatedComponent();
      InvoiceReceiptPreviewActivity fragment = (InvoiceReceiptPreviewActivity) this;
    }
  }
}
