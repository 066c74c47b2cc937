/*
 * Attaches a ScanListFragment to Hilt. The first onAttach builds a context wrapper, creates the
 * fragment component on demand and casts it to ScanListFragmentInjector. From then on, getContext,
 * the layout inflater and the default view model factory all go through Hilt. Because the wrapper
 * is kept, the instance stays tied to one activity.
 */
package com.bravebex.dzfpsgj.module.scan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScanListFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Read together with the wrapper. When true, getContext keeps returning the wrapper after the
   * host is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Used only while creating the manager; reads after that point never take the lock.
   */
  public final Object generatedComponentManagerLock = new Object();

  public boolean componentInjected = false;

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (generatedComponentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // The null check makes this a one-time step, so later attaches reuse the first wrapper and
    // flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows about and hands all others to the fragment's
    // own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Whichever overload runs first sets the flag, so the second finds it true and skips the
    // lookup.
    if (!componentInjected) {
      componentInjected = true;
      ScanListFragmentInjector injector = (ScanListFragmentInjector) generatedComponent();
      ScanListFragment fragment = (ScanListFragment) this;
      // The entry point has no members to inject
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A missing wrapper means this is the first attach, which always passes. Otherwise the
    // activity found inside the wrapper must be the one now attaching.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ScanListFragmentInjector injector = (ScanListFragmentInjector) generatedComponent();
      ScanListFragment fragment = (ScanListFragment) this;
      // The entry point has no members to inject
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater bound to a Hilt wrapper, so views it inflates see this
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
