/*
 * Performs Hilt injection for SubstituteZalmeRixActivity. Its constructor subscribes to context
 * availability, and the callback runs injectActivity, which casts the component from the lazily
 * created ActivityComponentManager to SubstituteZalmeRixActivityInjector and injects the activity
 * once. In onCreate, after the base call, a SavedStateHandleHolder is taken from that manager if
 * the application is a GeneratedComponentManager, and onDestroy clears it when present.
 */
package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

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

/**
 * Abstract base for SubstituteZalmeRixActivity. generatedComponent() must return a
 * SubstituteZalmeRixActivityInjector for the cast in injectActivity to succeed.
 */
public abstract class SubstituteZalmeRixActivityBase extends BaseActivity implements GeneratedComponentManagerHolder  {
  /**
   * Null until componentManager() first runs; volatile makes the double-checked lookup see a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Once true, injectActivity skips the injector.
   */
  private boolean injected = false;

  SubstituteZalmeRixActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SubstituteZalmeRixActivityBase.this.injectActivity();
          }
        });
  }

  private SavedStateHandleHolder retainedHolder;

  private void initSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid.
      if (retainedHolder.isInvalid()) {
        retainedHolder.setExtras(getDefaultViewModelCreationExtras());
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
      synchronized (componentLock) {
        // Rechecked inside componentLock so a thread that waited on the lock reuses the manager
        // another thread just created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override to supply another manager; componentManager() calls it under
   * componentLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set first, so later calls return without touching the component.
      injected = true;
      ((SubstituteZalmeRixActivityInjector) generatedComponent())
        .injectSubstituteZalmeRixActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels are built by the Hilt activity factory wrapping the inherited one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null unless the application is a GeneratedComponentManager and onCreate ran.
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
