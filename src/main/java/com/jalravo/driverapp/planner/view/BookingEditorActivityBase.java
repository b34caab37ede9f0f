/*
 * Ties the booking editor activity to Hilt's activity component. Injection is triggered by a
 * context-available listener registered in the constructor. inject() runs once, getting the
 * component from a lazily created ActivityComponentManager and handing this activity, cast to
 * BookingEditorActivity, to BookingEditorActivityInjector. After the superclass onCreate, the
 * saved-state handle holder is stored, filled with ViewModel creation extras when invalid, and
 * cleared in onDestroy. ViewModels use Hilt's activity factory over the superclass factory.
 */
package com.jalravo.driverapp.planner.view;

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

public abstract class BookingEditorActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Starts null and is built once by componentManager(); volatile makes the unlocked first check
   * see a finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  BookingEditorActivityBase() {
    super();
    // The listener must exist before the context is available, so it is added here instead of in
    // onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    if ((this.getApplication()) instanceof GeneratedComponentManager) {
      this.componentLifecycle = componentManager().getSavedStateHandleHolder();
      // Extras go in only when the holder says it is invalid.
      if (this.componentLifecycle.isInvalid()) {
        this.componentLifecycle.setExtras(this.getDefaultViewModelCreationExtras());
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
      ((BookingEditorActivityInjector) generatedComponent()).injectBookingEditorActivity(UnsafeCasts.<com.jalravo.driverapp.planner.view.BookingEditorActivity>unsafeCast(this));
    }
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when the application is not a GeneratedComponentManager, since the holder was then
    // never assigned.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
