/*
 * Base for SubcontractorActivity that installs its Hilt dependencies. A context-available listener
 * registered during construction triggers injectActivity, which injects the activity one time
 * through the component of a lazily made ActivityComponentManager. The same manager supplies a
 * SavedStateHandleHolder after super.onCreate when the application is a GeneratedComponentManager;
 * onDestroy clears that holder.
 */
package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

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
 * Abstract base for SubcontractorActivity. injectActivity requires generatedComponent() to return a
 * SubcontractorActivityInjector; any other type throws ClassCastException.
 */
public abstract class SubcontractorActivityBase extends BaseActivity implements GeneratedComponentManagerHolder  {
  /**
   * Shared by injection and saved-state setup; created once on demand and published through
   * volatile.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Records that injection already ran; never reset.
   */
  private boolean injected = false;

  SubcontractorActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SubcontractorActivityBase.this.injectActivity();
          }
        });
  }

  private SavedStateHandleHolder retainedHolder;

  private void initSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is not invalid keeps its existing extras.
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
    // First call: null, lock, null again, create. A thread blocked on the lock meanwhile finds the
    // manager set at the inner check.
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
    // Default manager bound to this activity; componentManager() invokes it at most once.
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Flag set ahead of the component call, so a second invocation is a no-op even if the first
      // failed.
      injected = true;
      ((SubcontractorActivityInjector) generatedComponent())
        .injectSubcontractorActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the inherited factory for ViewModel creation.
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
    // Only set in initSavedState when the application is a GeneratedComponentManager.
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
