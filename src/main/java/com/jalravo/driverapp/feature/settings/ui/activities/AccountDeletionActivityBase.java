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
 * Abstract base for AccountDeletionActivity. The cast in injectActivity requires H0() to return an
 * AccountDeletionActivityInjector, else ClassCastException.
 */
public abstract class AccountDeletionActivityBase extends BaseActivity implements c_2  {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The listener fires while ComponentActivity dispatches onCreate, so injection completes before
   * initSavedState runs.
   */
  AccountDeletionActivityBase() {
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            AccountDeletionActivityBase.this.injectActivity();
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
    // The volatile field plus the re-check under componentLock ensure only one component manager
    // is ever stored.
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
    // Set before injecting so repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((AccountDeletionActivityInjector) H0())
        .injectAccountDeletionActivity(f_2.a(this));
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
    // Stays null if the application is not a b_2; release is skipped then.
    if (retainedHolder != null) {
      retainedHolder.a();
    }
  }
}
