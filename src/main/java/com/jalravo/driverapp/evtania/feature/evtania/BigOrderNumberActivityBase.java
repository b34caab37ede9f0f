/*
 * Wires the big-order-number activity into Hilt through a lazily built component manager, a
 * one-time member injection and a saved-state holder tied to the activity lifecycle. The
 * constructor registers a context listener, so injection runs from that callback: the component
 * comes from componentManager, is cast to BigOrderNumberActivityInjector and injects the activity.
 * onCreate obtains the manager's SavedStateHandleHolder and onDestroy clears it.
 */
package com.jalravo.driverapp.evtania.feature.evtania;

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

public abstract class BigOrderNumberActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Only the first creation of componentManager takes this lock; later reads skip it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * Stays null when the application holds no component, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder lifecycleHandle;

  private boolean injected = false;

  /**
   * The listener must be added here, before the context is attached, or injectActivity would never
   * be called.
   */
  BigOrderNumberActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initLifecycleHandle() {
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    lifecycleHandle = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no creation extras yet, so the activity's defaults are supplied for
    // later saved-state handles.
    if (lifecycleHandle.isInvalid()) {
      lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: threads racing on the first call all get the one manager created
   * inside the lock.
   */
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

  /**
   * Runs at most once per activity, under the lock; a subclass may override it to supply another
   * manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Members are injected only once, when the first context becomes available.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BigOrderNumberActivityInjector) generatedComponent()).inject((BigOrderNumberActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initLifecycleHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHandle != null) {
      lifecycleHandle.clear();
    }
  }
}
