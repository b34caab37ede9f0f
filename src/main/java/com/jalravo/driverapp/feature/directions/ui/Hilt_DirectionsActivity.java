package com.jalravo.driverapp.feature.directions.ui;

import app.ui.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects its members once, through the injector returned by generatedComponent(). Creation extras go to the holder
 * from componentManager().getSavedStateHandleHolder() during onCreate.
 */
public abstract class Hilt_DirectionsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /** The lazily-initialized state, cached for later use. */
  private volatile ActivityComponentManager cachedComponentManager;

  /** The lock for {@code cachedComponentManager}. */
  private final Object componentManagerLock = new Object();

  /** Whether or not the Activity has been injected. */
  private boolean injected = false;

  Hilt_DirectionsActivity() {
    // Registered in the constructor, because the context-available callback fires during onCreate,
    // before subclass code runs.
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

  private SavedStateHandleHolder savedComponentManager;

  private void injectIfNeeded() {
    Application app = getApplication();
    // Pass the view-model creation extras to the saved holder when it asks for them.
    if (app instanceof GeneratedComponentManager) {
      // Kept so onDestroy can call a() on the same holder. It stays null when the application is
      // not a GeneratedComponentManager.
      savedComponentManager = componentManager().getSavedStateHandleHolder();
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: createComponentManager runs at most once and all
    // threads see the result.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // Runs under the lock in componentManager() while the field is still null, so calling componentManager() here would recurse.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the Activity once.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set first so that a repeated context callback does not inject twice.
      injected = true;
      ((DirectionsInjector) generatedComponent()).inject((DirectionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }
}
