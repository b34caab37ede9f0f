/*
 * Attaches the booking overview activity to Hilt's activity component. The constructor adds a
 * context-available listener whose callback, inject(), obtains the component via the
 * ActivityComponentManager built on first access. It then injects this object as a
 * BookingOverviewActivity through BookingOverviewActivityInjector, guarded so this happens only
 * once. onCreate keeps the saved-state handle holder after the superclass call, seeding it with
 * ViewModel creation extras when invalid, and onDestroy clears it. Default ViewModels are made by
 * Hilt's activity factory over the superclass one.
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

public abstract class BookingOverviewActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting so repeated context-available callbacks do not run the injector
   * again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  BookingOverviewActivityBase() {
    super();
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
    // The unlocked check lets later calls skip synchronization; the second check inside the lock
    // stops two racing threads from both creating a manager.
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
      ((BookingOverviewActivityInjector) generatedComponent()).injectBookingOverviewActivity(UnsafeCasts.<com.jalravo.driverapp.planner.view.BookingOverviewActivity>unsafeCast(this));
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
    // Only non-null when the application was a GeneratedComponentManager during onCreate.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
