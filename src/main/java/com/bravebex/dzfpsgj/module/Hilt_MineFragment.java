package com.bravebex.dzfpsgj.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseBindingPage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.ComponentHolder;
import fragmentcompat.AppContextHolder;
import viewmodels.HiltViewModelFactories;

/**
 * Base for the fragment. It wraps its context, builds the component manager lazily and injects
 * once on attach.
 */
public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseBindingPage<T> implements ComponentHolder {
   /**
    * volatile for the double-checked locking in a().
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object a() {
      // The unlocked check skips componentLock once the manager is built; the locked re-check
      // keeps creation to one manager.
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponent.a();
   }

   public FragmentContextWrapper componentManager;
   public boolean hasDefaultContext;

   /**
    * Builds the wrapper only once; later calls keep the first wrapper.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new FragmentContextWrapper(super.getContext(), this);
         this.hasDefaultContext = AppContextHolder.d(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and no default was recorded; otherwise
      // returns the wrapper, creating it on demand.
      if (super.getContext() == null && !this.hasDefaultContext) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      // injected keeps this block to a single run even though both onAttach overloads reach it.
      if (!this.injected) {
         this.injected = true;
         FragmentComponent injector = (FragmentComponent)this.a();
         MineFragment fragment = (MineFragment)this;
         // getClass() throws NullPointerException if the cast component is null.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the fragment wrapper as their context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper contextWrapper = this.componentManager;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and resolves to a different
      // activity from this one.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Runs before ensureComponentManager, so the comparison sees the wrapper left by any earlier
      // attach.
      com.bumptech.glide.d.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent injector = (FragmentComponent)this.a();
         MineFragment fragment = (MineFragment)this;
         injector.getClass();
      }
   }
}
