/*
 * Base class that connects a data-binding fragment to a Hilt fragment component. On attach,
 * inject() wraps the host context, and the first attach resolves the component through
 * generatedComponent(), which creates a single FragmentComponentManager on demand under a lock.
 * getContext() returns the wrapper and onGetLayoutInflater() clones the inflater over a new one.
 * Default ViewModel creation is routed through Hilt's fragment factory, so it must not be bypassed
 * if view models depend on the component.
 */
package com.bravebex.dzfpsgj.module.camara;

import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.BindingFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PhotoFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Filled once by inject() and returned from getContext(); null until a host context is
     * available.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so a thread that skips the lock in generatedComponent() still sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by inject() from FragmentGetContextFix. When true, getContext() keeps returning the
     * wrapper even after the host context goes null.
     */
    public boolean contextReady;
    /**
     * Prevents a second component resolution when both onAttach overloads run, or when the
     * fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: it synchronizes only while no manager exists and re-checks
        // inside the lock, so exactly one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // Reuses the first wrapper on every later call; if the host activity changes, the check in
        // onAttach(Activity) fails instead of silently keeping a stale wrapper.
        if (contextWrapper == null) {
            android.content.Context context2 = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context2, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null before attach unless the fix flag is true; otherwise lazily builds and
        // returns the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            inject();
            return contextWrapper;
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; the component is only resolved.
            com.bravebex.dzfpsgj.module.camara.PhotoFragmentComponent component = (com.bravebex.dzfpsgj.module.camara.PhotoFragmentComponent) generatedComponent();
            // Throws ClassCastException if the concrete subclass is not PhotoFragment.
            com.bravebex.dzfpsgj.module.camara.PhotoFragment fragment = (com.bravebex.dzfpsgj.module.camara.PhotoFragment) this;
            component.getClass();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a fragment-scoped wrapper so that inflated views resolve this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Throws IllegalStateException if the stored wrapper resolves to an activity other than
        // the one now attaching.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; the component is only resolved.
            com.bravebex.dzfpsgj.module.camara.PhotoFragmentComponent component = (com.bravebex.dzfpsgj.module.camara.PhotoFragmentComponent) generatedComponent();
            com.bravebex.dzfpsgj.module.camara.PhotoFragment fragment = (com.bravebex.dzfpsgj.module.camara.PhotoFragment) this;
            component.getClass();
        }
    }
}
