package com.bravebex.dzfpsgj.module.first;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class Hilt_ResultFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements a3.b {
  // Context wrapper returned from getContext().
  public k_2 componentContext;

  // Holds the fragment component state.
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final Object a() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentManager() {
    if (componentContext == null) {
      this.componentContext = new k_2(super.getContext(), this);
      this.disableGetContextFix = n0.a_2.d(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return y2.d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check remain.
      ResultFragmentComponent component = (ResultFragmentComponent) a();
      ResultFragment fragment = (ResultFragment) this;
      component.getClass();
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

    k_2 contextWrapper = componentContext;
    com.bumptech.glide.d.b(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentManager();

    if (!injected) {
      injected = true;
      ResultFragmentComponent component = (ResultFragmentComponent) a();
      ResultFragment fragment = (ResultFragment) this;
      component.getClass();
    }
  }
}
