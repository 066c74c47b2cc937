package com.bravebex.dzfpsgj.module.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BindingFragment;
import compat.AppContextHolder;
import component.ComponentHolder;
import lifecycle.HiltViewModelFactories;

public abstract class Hilt_InvoiceHistoryFragment<T extends ViewDataBinding> extends BindingFragment<T> implements ComponentHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixed;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object retrieveComponent() {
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
      componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixed = AppContextHolder.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The injector declares no members; the casts check the component and host types.
      InvoiceHistoryFragment_GeneratedInjector generatedInjector = (InvoiceHistoryFragment_GeneratedInjector) retrieveComponent();
      InvoiceHistoryFragment fragment = (InvoiceHistoryFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    com.bumptech.glide.d.b(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      InvoiceHistoryFragment_GeneratedInjector generatedInjector = (InvoiceHistoryFragment_GeneratedInjector) retrieveComponent();
      InvoiceHistoryFragment fragment = (InvoiceHistoryFragment) this;
    }
  }
}
