package com.jalravo.driverapp.evtania.feature.evtania;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds one component manager per activity on first use and injects members once a context is
 * available.
 */
public abstract class BigOrderNumberActivityBase extends BaseActivity implements Ug.c_2 {

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked read in J1 sees a fully built manager from any thread.
   */
  private volatile Rg.a_2 componentManager;
  private Rg.g_2 lifecycleHandle;

  private boolean injected = false;

  BigOrderNumberActivityBase() {
    // Registered in the constructor so the callback fires during super.onCreate, before
    // initLifecycleHandle runs.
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
    if (!(getApplication() instanceof Ug.b_2)) {
      // Leaves lifecycleHandle null, which onDestroy checks for.
      return;
    }
    lifecycleHandle = J1().b();
    if (lifecycleHandle.b()) {
      lifecycleHandle.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object H0() {
    return J1().H0();
  }

  @Override
  public final Rg.a_2 J1() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock stops two racing callers from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected Rg.a_2 createComponentManager() {
    return new Rg.a_2(this);
  }

  // Members are injected only once, when the first context becomes available.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BigOrderNumberActivityInjector) H0()).inject((BigOrderNumberActivity) Ug.f_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      lifecycleHandle.a();
    }
  }
}
