package com.jalravo.driverapp.referral.view;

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
 * Base for ReferralActivity: injects its members once, when a context becomes available, through
 * the object H0 returns.
 */
public abstract class ReferralInjectingActivity extends BaseActivity
        implements c_2 {

    /**
     * Volatile so the unlocked check in J1 never sees a partly built instance.
     */
    private volatile a_2 componentManager;
    private final Object componentLock = new Object();

    private g_2 componentHolder;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    ReferralInjectingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private void initRetainedComponent() {
        Application app = getApplication();
        if (app instanceof b_2) {
            componentHolder = J1().b();
            if (componentHolder.b()) componentHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object H0() {
        return J1().H0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final a_2 J1() {
        // Double-checked locking: createComponentManager runs at most once, and every caller gets
        // that one instance.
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

    protected void injectOnce() {
        // The flag is set before injecting, so an injector that throws is never retried.
        if (!injected) {
            injected = true;
            ((ReferralActivityInjector) H0()).injectReferralActivity(
                    f_2.<ReferralActivity>a(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initRetainedComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the Application is not a b_2; then nothing is released.
        if (componentHolder != null) {
            componentHolder.a();
        }
    }
}
