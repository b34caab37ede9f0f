package com.jalravo.driverapp.feature.earnings.view;

import app.ui.common.BaseActivity;

import Rg.a_2;
import Rg.g_2;

import Ug.b_2;
import Ug.c_2;
import Ug.f_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injects its members once, through the injector from H0. During onCreate it passes creation
 * extras to the holder from J1().b().
 */
public abstract class Hilt_EarningsActivity extends BaseActivity implements c_2 {
  /** The lazily-initialized state, cached for later use. */
  private volatile a_2 cachedComponentManager;

  /** The lock for {@code cachedComponentManager}. */
  private final Object componentManagerLock = new Object();

  /** Whether or not the Activity has been injected. */
  private boolean injected = false;

  Hilt_EarningsActivity() {
    // Must run in the constructor, because the context-available callback fires inside onCreate,
    // before subclass code.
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
      // Stored so onDestroy releases the same holder. It remains null unless the application is a
      // b_2.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final a_2 J1() {
    // Double-checked locking with the volatile field: createComponentManager runs at most once and
    // its result is visible to all threads.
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
    // Called under the lock in J1 while the field is null, so calling J1 from here would recurse.
    return new a_2(this);
  }

  /**
   * Injects the Activity once.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before injecting so that a second context callback does nothing.
      injected = true;
      ((EarningsInjector) H0()).inject((EarningsActivity) f_2.a(this));
    }
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedComponentManager != null) {
      savedComponentManager.a();
    }
  }

}
