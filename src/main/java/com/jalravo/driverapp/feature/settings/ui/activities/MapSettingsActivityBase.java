package com.jalravo.driverapp.feature.settings.ui.activities;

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
 * Abstract base for MapSettingsActivity. injectActivity casts H0() to MapSettingsActivityInjector,
 * so that type must be what H0() returns.
 */
public abstract class MapSettingsActivityBase extends BaseActivity implements c_2  {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Injection is wired in the constructor so it has run by the time super.onCreate returns.
   */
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
    // Checked twice: the unlocked volatile read avoids locking after setup, and the locked read
    // prevents duplicate creation.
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
    // Makes injection idempotent; later callbacks leave already injected fields untouched.
    if (!injected) {
      injected = true;
      ((MapSettingsActivityInjector) H0())
        .injectMapSettingsActivity(f_2.a(this));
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
    // No holder exists when the application is not a b_2.
    if (retainedHolder != null) {
      retainedHolder.a();
    }
  }
}
