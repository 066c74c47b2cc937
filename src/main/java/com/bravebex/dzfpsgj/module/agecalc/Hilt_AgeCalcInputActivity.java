package com.bravebex.dzfpsgj.module.agecalc;

import androidx.databinding.ViewDataBinding;

import com.garvevia.base.base.BindingFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class Hilt_AgeCalcInputActivity<T extends ViewDataBinding> extends BindingFragment<T> implements a3.b {
    public k_2 contextWrapper;
    public volatile h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void inject() {
        if (contextWrapper == null) {
            android.content.Context context2 = super.getContext();
            contextWrapper = new k_2(context2, this);
            contextReady = n0.a_2.d(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            inject();
            return contextWrapper;
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y2.d.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; the component is only resolved.
            AgeCalcInputComponent component = (AgeCalcInputComponent) a();
            AgeCalcInputActivity ageCalcInputActivity = (AgeCalcInputActivity) this;
            component.getClass();
        }
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper2 = contextWrapper;
        com.bumptech.glide.d.b(
                contextWrapper2 == null || h_2.c(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; the component is only resolved.
            AgeCalcInputComponent component = (AgeCalcInputComponent) a();
            AgeCalcInputActivity ageCalcInputActivity = (AgeCalcInputActivity) this;
            component.getClass();
        }
    }
}
