package com.jalravo.driverapp.feature.login_v2.ui;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Member injection runs from the context-available listener registered in the constructor. That
 * listener fires inside super.onCreate, so fields are set before onCreate continues.
 */
public abstract class Hilt_LoginActivity extends BaseActivity implements Ug.c_2 {
    private volatile Rg.a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so later calls do nothing and a failing injection is not
     * retried.
     */
    private boolean injected = false;

    Hilt_LoginActivity() {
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
        // Double-checked locking: volatile publishes the instance safely, and the inner check
        // prevents a second one.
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
            ((LoginActivityInjector) H0()).injectLoginActivity((LoginActivity) Ug.f_2.a(this));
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
        // Stays null unless the application is a Ug.b_2.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
