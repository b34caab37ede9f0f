/*
 * Connects the metrics activity to Hilt's activity component. The constructor registers a
 * context-available listener that runs inject(), which gets the component from a lazily built
 * ActivityComponentManager, casts it to MetricsActivityInjector and injects this object as a
 * MetricsActivity, at most once. After the superclass onCreate, the component's saved-state handle
 * holder is kept, and onDestroy clears it. Default ViewModels come from Hilt's activity factory
 * wrapped around the superclass factory.
 */
package com.jalravo.driverapp.metrics.view;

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

public abstract class MetricsActivityBase
    extends BaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked creation in componentManager() hands a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  MetricsActivityBase() {
    // Registered while constructing so the listener is in place before the activity's context
    // becomes available, and inject() is not skipped.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentLifecycle = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; otherwise it is left
      // unchanged.
      if (componentLifecycle.isInvalid()) {
        componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      ((MetricsActivityInjector) generatedComponent())
          .injectMetricsActivity(UnsafeCasts.<MetricsActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because injectIfNeeded then
    // never assigns the holder.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
