package com.jalravo.driverapp.feature.directions.ui;

import app.ui.common.BaseActivity;

import Rg.a_2;
import Rg.g_2;

import Ug.c_2;
import Ug.b_2;
import Ug.f_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects its members once, through the injector returned by H0. Creation extras go to the holder
 * from J1().b() during onCreate.
 */
public abstract class Hilt_DirectionsActivity extends BaseActivity implements c_2 {
  /** The lazily-initialized state, cached for later use. */
  private volatile a_2 cachedComponentManager;

  /** The lock for {@code cachedComponentManager}. */
  private final Object componentManagerLock = new Object();

  /** Whether or not the Activity has been injected. */
  private boolean injected = false;

  Hilt_DirectionsActivity() {
    // Registered in the constructor, because the context-available callback fires during onCreate,
    // before subclass code runs.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private g_2 savedComponentManager;

  private void injectIfNeeded() {
    Application app = getApplication();
    // Pass the view-model creation extras to the saved holder when it asks for them.
    if (app instanceof b_2) {
      // Kept so onDestroy can call a() on the same holder. It stays null when the application is
      // not a b_2.
      savedComponentManager = J1().b();
      if (savedComponentManager.b()) {
        savedComponentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object H0() {
    return J1().H0();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  @Override
  public final a_2 J1() {
    // Double-checked locking on a volatile field: createComponentManager runs at most once and all
    // threads see the result.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this Activity.
   */
  protected a_2 createComponentManager() {
    // Runs under the lock in J1 while the field is still null, so calling J1 here would recurse.
    return new a_2(this);
  }

  /**
   * Injects the Activity once.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set first so that a repeated context callback does not inject twice.
      injected = true;
      ((DirectionsInjector) H0()).inject((DirectionsActivity) f_2.a(this));
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedComponentManager != null) {
      savedComponentManager.a();
    }
  }
}
