/*
 * Builds the dependency graph through the component manager and injects the application once. The
 * first onCreate casts the component to AppInjector and injects this app before calling the base
 * onCreate, so injected fields are ready when BaseApp's onCreate runs.
 */
package com.bravebex.dzfpsgj;

import com.garvevia.base.base.BaseApp;

import app.ids.AppComponentImpl;
import app.ids.AppInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import modules.AppContext;

/**
 * Base of the application: its component manager builds the application component once, and the
 * application's fields are injected before onCreate runs.
 */
public abstract class Hilt_App extends BaseApp implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The supplier builds the component from this application and a new AppContext module when the
   * manager first needs it.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponentImpl(new ApplicationContextModule(Hilt_App.this), new AppContext());
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a second onCreate call from injecting again.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
    super.onCreate();
  }
}
