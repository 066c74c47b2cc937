/*
 * Hooks a data-binding fragment into a Hilt fragment component and injects its one dependency. On
 * attach the host context is wrapped once. Then, on the first pass only, the component is built
 * and the parent component's webDependency is stored in the WebActivity subclass. getContext and
 * onGetLayoutInflater hand out the wrapper so views inflate through the component. The lazily
 * created component manager is shared under componentLock.
 */
package com.garvevia.base.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WebActivity<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call with a host; kept afterwards.
     */
    public ContextWrapper componentContext;
    public boolean contextRestored;
    /**
     * Written once under componentLock; volatile so the unlocked first check sees a complete
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures webDependency is assigned once even though both onAttach overloads reach injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
       return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Decides whether getContext may still return the wrapper after the fragment's own
            // context becomes null.
            contextRestored = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextRestored) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Requires the component to be a FragmentComponentImpl and this to be a WebActivity;
            // either cast failing throws ClassCastException.
            WebEntryPoint entryPoint = (WebEntryPoint) generatedComponent();
            ((WebActivity) this).webDependency = ((FragmentComponentImpl) entryPoint).parentComponent.webDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes every inflated view see the component context, not the
        // bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // Allows re-attach only to the same activity the existing wrapper was built for; otherwise
        // IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            WebEntryPoint entryPoint = (WebEntryPoint) generatedComponent();
            ((WebActivity) this).webDependency = ((FragmentComponentImpl) entryPoint).parentComponent.webDependency();
        }
    }
}
