/*
 * Supplies a data-binding activity base that creates one ActivityComponentManager on demand, wraps
 * the default ViewModel factory, and keeps a SavedStateHandleHolder from onCreate to onDestroy.
 * getGeneratedComponent feeds both generatedComponent() and onCreate, and onCreate must store the
 * holder before onDestroy can clear it.
 */
package com.bravebex.dzfpsgj.module;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ActivityContextListener;
import com.garvevia.base.base.BaseVmActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the main activity. It builds its component manager lazily and routes the ViewModel
 * factory through DefaultViewModelFactories.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseVmActivity<T> implements GeneratedComponentManager<Object> {
   public SavedStateHandleHolder componentManager;
   /**
    * Written once under componentLock and read without it; volatile makes the fully built manager
    * visible to other threads.
    */
   public volatile ActivityComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_MainActivity() {
      // Registers a listener for when the context becomes available, passing this activity and the
      // value 1.
      addOnContextAvailableListener(new ActivityContextListener(this, 1));
   }

   @Override
   public final Object generatedComponent() {
      return this.getGeneratedComponent().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed in as the delegate, so DefaultViewModelFactories
      // determines the factory this activity finally exposes.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager getGeneratedComponent() {
      // Double-checked locking: the unlocked check skips the lock once set, and the second check
      // under the lock stops two threads from each creating a manager.
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new ActivityComponentManager(this);
            }
         }
      }
      return this.generatedComponent;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the Application implements GeneratedComponentManager; otherwise
      // componentManager stays null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getGeneratedComponent().getSavedStateHandleHolder();
         this.componentManager = holder;
         // Keeps an existing value and sets the holder's extras only while it is invalid.
         if (holder.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Runs after super.onDestroy, and clears only a holder that onCreate actually stored.
      SavedStateHandleHolder holder = this.componentManager;
      if (holder != null) {
         holder.clear();
      }
   }
}
