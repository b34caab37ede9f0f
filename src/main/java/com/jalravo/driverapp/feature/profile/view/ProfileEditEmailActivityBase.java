/*
 * Connects the ProfileEditEmailActivity subclass to its injection component and saved state.
 * Because the constructor adds a context listener, injectOnce runs when the context becomes
 * available. It casts the component returned through componentManager() to
 * ProfileEditEmailActivitySubcomponent and injects the activity. onCreate later binds the
 * SavedStateHandleHolder to the default view-model extras, and onDestroy clears it.
 */
package com.jalravo.driverapp.feature.profile.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base class that injects dependencies into {@link com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity}. */
public abstract class ProfileEditEmailActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  // This is initialized lazily so it needs to be volatile to prevent propagating partially created
  // ActivityComponentManager instances to different threads.
  private volatile ActivityComponentManager componentManager;

  /**
   * Holds a value only after onCreate, and only when the application implements
   * GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once true it stays true, so later context callbacks do not inject again.
   */
  private boolean injected = false;

  ProfileEditEmailActivityBase() {
    // Registration happens in the constructor so that the listener is in place before the activity
    // receives its context.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        });
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first thread to enter the lock with the field still null creates the manager.
          // Later callers return the cached instance without locking.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ProfileEditEmailActivitySubcomponent) generatedComponent()).inject(UnsafeCasts.<ProfileEditEmailActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so it reads the view-model creation extras of the created
    // activity.
    initSavedStateHandle();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null here means the holder was never set up, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
