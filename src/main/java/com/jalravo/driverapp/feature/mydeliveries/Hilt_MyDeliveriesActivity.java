package com.jalravo.driverapp.feature.mydeliveries;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * The context-available listener is added in the constructor, so member injection runs inside
 * super.onCreate, before this onCreate's own work.
 */
public abstract class Hilt_MyDeliveriesActivity extends BaseActivity implements Ug.c_2 {
    private volatile Rg.a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set first, so repeated calls do nothing and an injection that throws is not attempted again.
     */
    private boolean injected = false;

    Hilt_MyDeliveriesActivity() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qg.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Rg.a_2 J1() {
        // Double-checked locking: volatile ensures safe publication, and the second check under
        // the lock keeps a single instance.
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
            ((MyDeliveriesActivityInjector) H0()).injectMyDeliveriesActivity((MyDeliveriesActivity) Ug.f_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only assigned when the application is a Ug.b_2, otherwise null.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
