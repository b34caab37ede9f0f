package com.jalravo.driverapp.feature.selfhelp.view;

import app.ui.common.BaseActivity;

import Rg.g_2;

import Ug.f_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Abstract base that injects SelfHelpTopicDetailsActivity once, when its context first becomes
 * available.
 */
public abstract class BaseSelfHelpTopicDetailsActivity extends BaseActivity implements Ug.c_2 {
    private g_2 retainedLifecycle;

    private volatile Rg.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor makes injection run inside super.onCreate, before subclass
     * code reads injected fields.
     */
    BaseSelfHelpTopicDetailsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                BaseSelfHelpTopicDetailsActivity.this.injectActivity();
            }
        });
    }

    private void ensureRetainedComponent() {
        // retainedLifecycle is assigned only when the application is a Ug.b_2; otherwise it stays
        // null.
        if ((getApplication() instanceof Ug.b_2) && (retainedLifecycle = J1().b()).b()) {
            retainedLifecycle.c(getDefaultViewModelCreationExtras());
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

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Rg.a_2 J1() {
        // The field is volatile so other threads never see a partly built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected Rg.a_2 createComponentManager() {
        return new Rg.a_2(this);
    }

    protected void injectActivity() {
        // The flag is set before inject, so a throwing inject is never retried; the casts throw if
        // H0() or f_2.a return other types.
        if (!this.injected) {
            this.injected = true;
            ((SelfHelpTopicDetailsInjector) H0()).inject((SelfHelpTopicDetailsActivity) f_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureRetainedComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        g_2 savedComponentHolder = this.retainedLifecycle;
        // Null when ensureRetainedComponent skipped the assignment, so a() is not called.
        if (savedComponentHolder != null) {
            savedComponentHolder.a();
        }
    }
}
