package com.jalravo.driverapp.feature.login_v2.ui;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection runs once, from the listener registered in the constructor. It fires during
 * super.onCreate, before this onCreate calls initViewModelHolder.
 */
public abstract class Hilt_LoginWelcomeActivity extends BaseActivity implements Ug.c_2 {
    private volatile Rg.a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped before injecting, so repeat calls do nothing and a thrown injection is never
     * retried.
     */
    private boolean injected = false;

    Hilt_LoginWelcomeActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                  inject();
              }
          });
    }

    private Rg.g_2 viewModelHolder;

    private void initViewModelHolder() {
        if (getApplication() instanceof Ug.b_2) {
            viewModelHolder = J1().b();
            if (viewModelHolder.b()) {
                viewModelHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object H0() {
        return J1().H0();
    }

    @Override
    public final Rg.a_2 J1() {
        // Double-checked locking: volatile makes the built instance visible across threads, and
        // the re-check under the lock stops a duplicate.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoginWelcomeActivityInjector) H0()).injectLoginWelcomeActivity((LoginWelcomeActivity) Ug.f_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qg.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null whenever the application is not a Ug.b_2.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
