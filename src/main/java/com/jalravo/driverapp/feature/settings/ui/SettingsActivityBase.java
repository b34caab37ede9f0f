/*
 * Wires dependency injection into SettingsActivity through one lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * injectActivity, which takes the component from componentManager() and injects the activity once.
 * onCreate then fetches a SavedStateHandleHolder from the same manager when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.jalravo.driverapp.feature.settings.ui;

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

/**
 * Abstract base for SettingsActivity. injectActivity casts generatedComponent() to SettingsActivityInjector, so
 * whatever generatedComponent() returns must implement it or a ClassCastException is thrown.
 */
public abstract class SettingsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder  {
  /**
   * Built on first use; volatile so a thread reading it non-null also sees the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set by injectActivity to keep injection to at most one run.
   */
  private boolean injected = false;

  SettingsActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SettingsActivityBase.this.injectActivity();
          }
        });
  }

  private SavedStateHandleHolder retainedHolder;

  private void initSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedHolder = componentManager().getSavedStateHandleHolder();
      if (retainedHolder.isInvalid()) {
        // An invalid holder is given the default ViewModel creation extras.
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
        // Second check under the lock: two threads that both saw null in the outer check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before the injector runs, so repeated context callbacks, or a call after the injector
      // threw, do nothing.
      injected = true;
      ((SettingsActivityInjector) generatedComponent())
        .injectSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels come from the Hilt activity factory, with the inherited factory passed to it as
    // the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so there is nothing to release.
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
