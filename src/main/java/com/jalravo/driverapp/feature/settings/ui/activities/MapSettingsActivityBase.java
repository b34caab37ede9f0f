/*
 * Hooks MapSettingsActivity into Hilt injection. A listener added in the constructor calls
 * injectActivity when a context becomes available; that method casts generatedComponent() to
 * MapSettingsActivityInjector and injects the activity once, guarded by injected. Both injection
 * and saved-state setup go through the single ActivityComponentManager that componentManager()
 * creates on demand, and the SavedStateHandleHolder fetched in onCreate is released in onDestroy.
 */
package com.jalravo.driverapp.feature.settings.ui.activities;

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
 * Abstract base for MapSettingsActivity. injectActivity casts generatedComponent() to MapSettingsActivityInjector,
 * so that type must be what generatedComponent() returns.
 */
public abstract class MapSettingsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder  {
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor used only by componentManager() while creating the manager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  MapSettingsActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            MapSettingsActivityBase.this.injectActivity();
          }
        });
  }

  private SavedStateHandleHolder retainedHolder;

  private void initSavedState() {
    // Without a GeneratedComponentManager application no holder is fetched and retainedHolder
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedHolder = componentManager().getSavedStateHandleHolder();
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
    // Example: the first caller sees null, takes the lock, sees null again and creates; later
    // callers skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      // Marked before calling the injector, so injection runs at most once for this activity.
      injected = true;
      ((MapSettingsActivityInjector) generatedComponent())
        .injectMapSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in the Hilt activity factory used for ViewModel creation.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the holder setup follows the base class's own creation steps.
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // No holder exists when the application is not a GeneratedComponentManager.
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
