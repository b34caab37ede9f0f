/*
 * Hooks Hilt member injection and view-model setup into an activity's lifecycle. A
 * constructor-registered listener calls injectActivity once a context is available. injectActivity
 * takes the component from a lazily built, cached ActivityComponentManager, casts it to
 * EarningsHistoryDetailInjector and injects the EarningsHistoryDetailActivity subclass at most
 * once. onCreate hands creation extras to the manager's saved-state holder, and onDestroy clears
 * that holder again.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.ui.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_EarningsHistoryDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /** The lazily-initialized state, cached for later use. */
  private volatile ActivityComponentManager cachedComponentManager;

  /** The lock for {@code cachedComponentManager}. */
  private final Object componentManagerLock = new Object();

  /** Whether or not the Activity has been injected. */
  private boolean injected = false;

  /**
   * Registration here ties injection to context availability instead of to subclass code.
   */
  Hilt_EarningsHistoryDetailActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Null unless onCreate ran with a GeneratedComponentManager application, in which case onDestroy
   * has nothing to clear.
   */
  private SavedStateHandleHolder savedComponentManager;

  private void injectIfNeeded() {
    Application app = getApplication();
    // Pass the view-model creation extras to the saved holder when it asks for them.
    if (app instanceof GeneratedComponentManager) {
      savedComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are passed only while the holder reports itself invalid; a valid holder keeps the
      // ones it has.
      if (savedComponentManager.isInvalid()) {
        savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, so view models requested without an explicit factory
    // go through Hilt's activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: if two threads both saw null, the first to lock builds the
        // manager and the other finds it set and reuses it.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Runs under the lock with the field still null, so calling componentManager() from here would
    // recurse.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the Activity once.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before inject runs, so later calls, even after a throwing inject, skip injecting.
      injected = true;
      ((EarningsHistoryDetailInjector) generatedComponent()).inject((EarningsHistoryDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when onCreate stored no holder because the application was not a
    // GeneratedComponentManager.
    if (savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }

}
