/*
 * Base for the acknowledgements activity that injects it as soon as a context becomes available,
 * by casting its activity component to AcknowledgementsInjector. The component manager is created
 * lazily, once per instance, and both injection and ViewModel setup read from it. onCreate
 * attaches ViewModel creation extras to the shared SavedStateHandleHolder after the superclass has
 * run, and onDestroy clears that holder. ViewModel creation goes through Hilt's activity factory,
 * with the superclass factory passed in as the fallback.
 */
package com.jalravo.driverapp.acknowledgements;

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

public abstract class AcknowledgementsActivityBase
        extends BaseActivity
        implements GeneratedComponentManagerHolder {

  /**
   * Saved-state holder taken from the component manager in onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder viewModelHolder;

  /**
   * volatile, so the double-checked initialization in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  /**
   * Dedicated lock for the double-checked creation in componentManager, separate from the
   * activity's own monitor.
   */
  private final Object componentLock = new Object();

  /**
   * Guards injectActivity, so the context listener and any direct call together inject at most
   * once.
   */
  private boolean injected = false;

  AcknowledgementsActivityBase() {
    super();
    // Registering in the constructor puts the listener in place before ComponentActivity signals
    // context availability during onCreate.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void initViewModelComponent() {
    // Unless the application implements GeneratedComponentManager, viewModelHolder stays null and onDestroy skips
    // releasing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a holder that is not invalid
      // keeps its existing extras.
      if (viewModelHolder.isInvalid()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Overridable factory; componentManager calls it at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
  			return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the cast below, which needs the activity component to implement
      // AcknowledgementsInjector and this instance to be an AcknowledgementsActivity.
      injected = true;
      ((AcknowledgementsInjector) generatedComponent()).injectActivity((AcknowledgementsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already performed
    // injection.
    initViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }
}
