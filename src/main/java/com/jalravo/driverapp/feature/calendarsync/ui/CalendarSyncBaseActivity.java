/*
 * Gives CalendarSyncActivity its Dagger members and Hilt view-model wiring through a base class.
 * The constructor registers a context listener that calls inject(), which casts the lazily built
 * activity component to CalendarSyncInjector and injects this instance once. After super.onCreate,
 * the saved-state holder is taken from that same component manager and given default creation
 * extras if it is invalid. onDestroy clears the holder, so injection and saved state share the one
 * manager that componentManager() builds.
 */
package com.jalravo.driverapp.feature.calendarsync.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for CalendarSyncActivity. The instance must be a CalendarSyncActivity, or the cast in inject() fails.
 */
public abstract class CalendarSyncBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link SavedStateHandleHolder} instance.
   */
  private SavedStateHandleHolder componentManager;

  /**
   * The cached {@link ActivityComponentManager} instance.
   */
  private volatile ActivityComponentManager activityComponentManager;

  /**
   * Guards the lazy creation of {@link #activityComponentManager}.
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback does nothing; it is never reset,
   * so members are injected at most once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so the concrete activity must live in this package; the listener is
   * registered here so it exists before any context arrives.
   */
  CalendarSyncBaseActivity() {
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Initializes the cached {@link SavedStateHandleHolder} instance.
   */
  private void initSavedStateHandle() {
    // If the application has no generated component, the holder field stays null, and onDestroy
    // then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the cached {@link ActivityComponentManager} instance.
   */
  @Override
  public final ActivityComponentManager componentManager(
          ) {
    // The unlocked null read skips the lock once the manager is built; the field is volatile so
    // the check inside the lock sees a manager set by another thread, and createComponentManager
    // runs at most once.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the members of this activity once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CalendarSyncInjector) generatedComponent()).inject((CalendarSyncActivity) UnsafeCasts.<CalendarSyncActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, so view models created with the default factory go through
    // Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the activity is attached and its default view-model creation
    // extras can be read.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
