package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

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
 * Abstract base for SubcontractorActivity. injectActivity requires H0() to return a
 * SubcontractorActivityInjector; any other type throws ClassCastException.
 */
public abstract class SubcontractorActivityBase extends BaseActivity implements c_2  {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Injection is hooked up here so it runs during ComponentActivity's onCreate dispatch, before
   * initSavedState.
   */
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
    // Double-checked locking on a volatile field: at most one component manager is created even
    // under concurrent first calls.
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
    // Flag set first so a repeated context-available callback does not inject twice.
    if (!injected) {
      injected = true;
      ((SubcontractorActivityInjector) H0())
        .injectSubcontractorActivity(f_2.a(this));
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
    // Only set in initSavedState when the application is a b_2.
    if (retainedHolder != null) {
      retainedHolder.a();
    }
  }
}
