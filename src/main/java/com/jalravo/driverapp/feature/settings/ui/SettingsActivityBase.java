package com.jalravo.driverapp.feature.settings.ui;

import Rg.a_2;
import Rg.g_2;

import Ug.b_2;
import Ug.c_2;
import Ug.f_2;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base for SettingsActivity. injectActivity casts H0() to SettingsActivityInjector, so
 * whatever H0() returns must implement it or a ClassCastException is thrown.
 */
public abstract class SettingsActivityBase extends BaseActivity implements c_2  {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering here means injection runs during ComponentActivity's onCreate dispatch, before
   * initSavedState.
   */
  SettingsActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SettingsActivityBase.this.injectActivity();
          }
        });
  }

  private g_2 retainedHolder;

  private void initSavedState() {
    if (getApplication() instanceof b_2) {
      retainedHolder = J1().b();
      if (retainedHolder.b()) {
        retainedHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object H0() {
    return J1().H0();
  }

  @Override
  public final a_2 J1() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check stops
    // two threads from each creating a component manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void injectActivity() {
    // Guards against a second injection if the context-available callback fires again.
    if (!injected) {
      injected = true;
      ((SettingsActivityInjector) H0())
        .injectSettingsActivity(f_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a b_2, so there is nothing to release.
    if (retainedHolder != null) {
      retainedHolder.a();
    }
  }
}
