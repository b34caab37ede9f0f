/*
 * Hooks the passkey creation activity into Hilt's activity component. A context-available listener
 * added in the constructor calls inject(), which fetches the component from the
 * ActivityComponentManager created on first use. It then passes this object, cast to
 * PasskeyCreationActivity, to PasskeyCreationActivityInjector. onCreate first runs the superclass,
 * then keeps the saved-state handle holder and gives it ViewModel creation extras if it is
 * invalid; onDestroy clears that holder. The default ViewModel factory is Hilt's activity factory
 * layered over the superclass one.
 */
package com.jalravo.driverapp.passkey.feature;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class PasskeyCreationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject() call returns at once even if the first
   * call threw.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  PasskeyCreationActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    if ((this.getApplication()) instanceof GeneratedComponentManager) {
      this.componentLifecycle = componentManager().getSavedStateHandleHolder();
      if (this.componentLifecycle.isInvalid()) {
        this.componentLifecycle.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both found it null still create just
        // one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PasskeyCreationActivityInjector) generatedComponent()).injectPasskeyCreationActivity(UnsafeCasts.<com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity>unsafeCast(this));
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // May be null: injectIfNeeded assigns it only when the application is a
    // GeneratedComponentManager.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
