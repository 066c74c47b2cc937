/*
 * Gives the splash screen base an ActivityComponentManager created once on demand, a ViewModel
 * factory wrapped by DefaultViewModelFactories, and a SavedStateHandleHolder that onCreate stores
 * and onDestroy clears. getGeneratedComponent is the single path to the manager for both
 * generatedComponent() and onCreate.
 */
package com.bravebex.dzfpsgj.module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ActivityContextListener;
import com.garvevia.base.base.BaseSplashActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Splash counterpart of the main activity base, with a lazy component manager and a ViewModel
 * factory from DefaultViewModelFactories.
 */
public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManager<Object> {
   public SavedStateHandleHolder componentManager;
   /**
    * volatile so a manager published under componentLock is seen fully built by threads that read
    * it without the lock.
    */
   public volatile ActivityComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_SplashActivity() {
      // Registers a context-available listener with this activity and the value 2.
      addOnContextAvailableListener(new ActivityContextListener(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.getGeneratedComponent().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager getGeneratedComponent() {
      // The first check avoids locking after creation; the check inside the lock prevents a second
      // manager when two threads race past the first.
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
      // When the Application is not a GeneratedComponentManager, no holder is kept and onDestroy does
      // nothing extra.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getGeneratedComponent().getSavedStateHandleHolder();
         this.componentManager = holder;
         // On a fresh holder this copies the default ViewModel creation extras into it; a holder
         // that is already valid is left unchanged.
         if (holder.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      // Clears the holder's extras after super.onDestroy; skipped when onCreate stored no holder.
      super.onDestroy();
      SavedStateHandleHolder holder = this.componentManager;
      if (holder != null) {
         holder.clear();
      }
   }
}
