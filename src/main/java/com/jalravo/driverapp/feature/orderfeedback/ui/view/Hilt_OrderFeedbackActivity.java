package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Member injection happens once, from the listener added in the constructor, which runs during
 * super.onCreate before initViewModelHolder.
 */
public abstract class Hilt_OrderFeedbackActivity extends BaseActivity implements Ug.c_2 {
    private volatile Rg.a_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so repeats do nothing and a failed injection is not retried.
     */
    private boolean injected = false;

    Hilt_OrderFeedbackActivity() {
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
        // Double-checked locking: volatile publishes the instance to other threads, and the locked
        // re-check avoids creating two.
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
            ((OrderFeedbackActivityInjector) H0()).injectOrderFeedbackActivity((OrderFeedbackActivity) Ug.f_2.a(this));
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
        // Left null unless the application is a Ug.b_2.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
