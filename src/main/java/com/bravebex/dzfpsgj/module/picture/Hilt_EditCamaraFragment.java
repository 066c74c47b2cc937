package com.bravebex.dzfpsgj.module.picture;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import appcontext.AppContextHolder;
import com.garvevia.base.base.BindingFragment;
import component.ComponentHolder;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class Hilt_EditCamaraFragment<T extends ViewDataBinding> extends BindingFragment<T> implements ComponentHolder {
  public volatile h_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h_2(this);
        }
      }
    }
    return componentManager.a();
  }

  public k_2 componentContext;

  public boolean contextReady;

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new k_2(super.getContext(), this);
      contextReady = AppContextHolder.isContextReady(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return y2.d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      EditCamaraFragmentEntryPoint entryPoint = (EditCamaraFragmentEntryPoint) generatedComponent();
      EditCamaraFragment fragment = (EditCamaraFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must stay with the activity it was first attached to.
    k_2 contextComponentContext = componentContext;
    com.bumptech.glide.d.b(
        contextComponentContext == null || h_2.c(contextComponentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      EditCamaraFragmentEntryPoint entryPoint = (EditCamaraFragmentEntryPoint) generatedComponent();
      EditCamaraFragment fragment = (EditCamaraFragment) this;
      entryPoint.getClass();
    }
  }
}
