package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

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
 * Abstract base for SubstituteZalmeRixActivity. H0() must return a
 * SubstituteZalmeRixActivityInjector for the cast in injectActivity to succeed.
 */
public abstract class SubstituteZalmeRixActivityBase extends BaseActivity implements c_2  {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registered at construction so injection happens inside the onCreate dispatch, ahead of
   * initSavedState.
   */
  SubstituteZalmeRixActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            SubstituteZalmeRixActivityBase.this.injectActivity();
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
    // The second null check inside the lock keeps two racing threads from both creating and
    // publishing a component manager.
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
    // Only the first call injects; any later call does nothing.
    if (!injected) {
      injected = true;
      ((SubstituteZalmeRixActivityInjector) H0())
        .injectSubstituteZalmeRixActivity(f_2.a(this));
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
    // Null unless the application is a b_2 and onCreate ran.
    if (retainedHolder != null) {
      retainedHolder.a();
    }
  }
}
