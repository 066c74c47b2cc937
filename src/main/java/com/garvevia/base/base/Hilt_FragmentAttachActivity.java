/*
 * Gives the fragment-attach activity its injection plumbing. The constructor registers
 * ActivityContextListener with index 0, which injects when the context becomes available.
 * generatedComponent delegates to a single lazily created ActivityComponentManager. onCreate links
 * the saved-state holder to the default view-model creation extras when the application is itself
 * a generated component manager, and onDestroy clears that holder.
 */
package com.garvevia.base.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FragmentAttachActivity extends BaseToolbarActivity implements GeneratedComponentManager<Object> {
  public SavedStateHandleHolder extrasHolder;

  /**
   * Volatile, and paired with the double-checked lock in getComponentManager, so concurrent
   * callers share one manager instance.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Public so that ActivityContextListener can read and set it; it guards against injecting twice.
   */
  public boolean injected = false;

  public Hilt_FragmentAttachActivity() {
      this.addOnContextAvailableListener(new ActivityContextListener(this,0));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      this.extrasHolder = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if (this.extrasHolder.isInvalid()) {
        this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Stays null when the application is not a GeneratedComponentManager, because onCreate then
    // never assigns it; the null check covers that case.
    SavedStateHandleHolder localExtrasHolder = this.extrasHolder;
    if (localExtrasHolder != null) {
      localExtrasHolder.clear();
    }
  }
}
