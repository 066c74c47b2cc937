/*
 * Supplies a data-binding fragment base that wraps its context in a ContextWrapper tied to this
 * fragment, builds a FragmentComponentManager on demand, and marks itself injected on first
 * attach. Both onAttach overloads call super first so the host context exists before
 * ensureComponentManager builds the wrapper that getContext later returns.
 */
package com.bravebex.dzfpsgj.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseBindingPage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseBindingPage<T> implements GeneratedComponentManager<Object> {
   /**
    * volatile for the double-checked locking in generatedComponent().
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Locking on componentLock lets concurrent callers share one manager; the manager then
      // supplies the component itself.
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponent.generatedComponent();
   }

   public ContextWrapper componentManager;
   public boolean hasDefaultContext;

   public final void ensureComponentManager() {
      // Both fields are set together, once; later calls keep the first wrapper even if the host
      // context changes.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Before any attach hasDefaultContext is false, so this returns null; after detach
      // super.getContext() is null again and the stored wrapper is returned only if
      // hasDefaultContext was set true.
      if (super.getContext() == null && !this.hasDefaultContext) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      // The flag lets only the first attach enter this block, even when both overloads run; the
      // casts throw ClassCastException if the component is not a FragmentComponent or this is not
      // a MineFragment.
      if (!this.injected) {
         this.injected = true;
         FragmentComponent injector = (FragmentComponent)this.generatedComponent();
         MineFragment fragment = (MineFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get a wrapper built around the inflater's context instead
      // of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentManager;
      boolean sameActivity;
      // Fails only when a wrapper exists and resolves to another activity: attached first to A, a
      // later onAttach(B) finds A and checkState throws IllegalStateException.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         FragmentComponent injector = (FragmentComponent)this.generatedComponent();
         MineFragment fragment = (MineFragment)this;
         injector.getClass();
      }
   }
}
