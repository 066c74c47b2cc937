package com.garvevia.base.base.login;

import component.ComponentHolder;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ActivityContextListener;

import dagger.hilt.android.internal.managers.j_2;

import agreement.AgreementActivity;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_LoginDefaultActivity<T extends ViewDataBinding> extends AgreementActivity<T> implements ComponentHolder {
  public j_2 extrasHolder;

  public volatile dagger.hilt.android.internal.managers.b componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginDefaultActivity() {
      this.addOnContextAvailableListener(new ActivityContextListener(this,3));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().a();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.b getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentHolder) {
      this.extrasHolder = getComponentManager().c();
      if (this.extrasHolder.a == null) {
        this.extrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    j_2 localExtrasHolder = this.extrasHolder;
    if (localExtrasHolder != null) {
      localExtrasHolder.a = null;
    }
  }
}
