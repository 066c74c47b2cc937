/*
 * Base for WordsEditFragment that gives a binding fragment a FragmentComponentManager, created on
 * first use. Attaching wraps the host context once, rejects a second attach from a different
 * activity, and fetches the component only on the first pass. Afterwards getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, while the default ViewModel factory
 * is routed through DefaultViewModelFactories.
 */
package com.bravebex.dzfpsgj.module.first;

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

public abstract class Hilt_WordsEditFragment<T extends ViewDataBinding> extends BindingFragment<T>
    implements GeneratedComponentManager<Object> {
  // Context wrapper returned from getContext().
  public ContextWrapper componentContext;

  // Holds the fragment component state.
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  /**
   * Stays true after the first attach, so the component is fetched once even though androidx
   * Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity exists.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps two racing threads from creating two managers;
    // the volatile field lets later callers skip locking entirely.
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
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context and the fix is enabled (the default until
    // initComponentManager runs), this yields null rather than the stale wrapper from a previous
    // attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check remain.
      WordsEditFragmentComponent component = (WordsEditFragmentComponent) generatedComponent();
      // A subclass other than WordsEditFragment fails here with ClassCastException.
      WordsEditFragment fragment = (WordsEditFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // The wrapper from an earlier attach must belong to this same activity; otherwise checkState
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentManager();

    if (!injected) {
      injected = true;
      WordsEditFragmentComponent component = (WordsEditFragmentComponent) generatedComponent();
      WordsEditFragment fragment = (WordsEditFragment) this;
      component.getClass();
    }
  }
}
