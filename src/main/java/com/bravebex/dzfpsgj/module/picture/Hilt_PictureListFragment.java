/*
 * Hilt base for a data-binding fragment. It lazily makes a single FragmentComponentManager, wraps
 * the context and layout inflater to carry the fragment's component, and sends default view-model
 * creation through Hilt's factory. Either onAttach overload builds the wrapped context and, on the
 * first attach only, casts the component to PictureListFragmentEntryPoint.
 */
package com.bravebex.dzfpsgj.module.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.garvevia.base.base.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PictureListFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a read outside the lock sees only a completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the recheck
    // inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper componentContext;

  public boolean contextReady;

  public final void initComponentContext() {
    // Nothing happens once a wrapper exists; wrapper and contextReady come from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the base context is null and contextReady is false, as before attach, this returns
    // null; otherwise it returns the cached wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, so default view models are created
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag is set before the cast, so a later attach through either overload skips this block.
    if (!injected) {
      injected = true;
      PictureListFragmentEntryPoint entryPoint = (PictureListFragmentEntryPoint) generatedComponent();
      PictureListFragment fragment = (PictureListFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is the fragment's wrapper, so inflated views carry its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must stay with the activity it was first attached to.
    ContextWrapper contextComponentContext = componentContext;
    Preconditions.checkState(
        contextComponentContext == null || FragmentComponentManager.findActivity(contextComponentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      PictureListFragmentEntryPoint entryPoint = (PictureListFragmentEntryPoint) generatedComponent();
      PictureListFragment fragment = (PictureListFragment) this;
      entryPoint.getClass();
    }
  }
}
