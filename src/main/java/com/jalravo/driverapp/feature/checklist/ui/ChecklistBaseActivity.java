/*
 * Sets up Dagger injection and Hilt view-model wiring for ChecklistActivity. Injection starts from
 * a context listener added in the constructor and runs only once, through the
 * ChecklistActivityInjector cast of the component. A lazily built ActivityComponentManager
 * supplies both that component and the SavedStateHandleHolder. The holder is prepared after
 * super.onCreate and cleared in onDestroy.
 */
package com.jalravo.driverapp.feature.checklist.ui;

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
 * Abstract base for ChecklistActivity. The cast in injectActivity requires generatedComponent() to return a
 * ChecklistActivityInjector, else ClassCastException.
 */
public abstract class ChecklistBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder  {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity, so members are written once even if the context becomes available
   * again.
   */
  private boolean injected = false;

  /**
   * Package-private, so the activity that extends this must share its package.
   */
  ChecklistBaseActivity() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            ChecklistBaseActivity.this.injectActivity();
          }
        });
  }

  private SavedStateHandleHolder retainedHolder;

  private void initSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Comes from the same manager as generatedComponent(), so it belongs to this activity's
      // component.
      retainedHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid; a holder that is already
      // valid keeps the extras it has.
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
    // Checked again inside the lock because two threads can both see null here; only the first
    // creates the manager.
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
      // The flag is set before the component call, so a second callback cannot re-enter and inject
      // twice.
      injected = true;
      ((ChecklistActivityInjector) generatedComponent())
        .injectChecklistActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the base that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, since it reads the activity's application and its default
    // creation extras.
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if the application is not a GeneratedComponentManager; release is skipped then.
    if (retainedHolder != null) {
      retainedHolder.clear();
    }
  }
}
