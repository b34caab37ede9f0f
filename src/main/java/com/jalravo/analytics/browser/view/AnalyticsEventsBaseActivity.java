package com.jalravo.analytics.browser.view;

import Rg.g_2;

import Ug.f_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection is tied to the context becoming available, not to onCreate.
 */
public abstract class AnalyticsEventsBaseActivity extends a7.l_2 implements Ug.c_2 {
    /**
     * Volatile is required by the double-checked read in J1(); without it, a thread could see a
     * half-built manager.
     */
    private volatile Rg.a_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Only guards inject(); it is not volatile.
     */
    private boolean injected = false;
    private g_2 savedStateHandleHolder;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    AnalyticsEventsBaseActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AnalyticsEventsBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not Ug.b_2, the holder stays null and onDestroy skips it.
        if (getApplication() instanceof Ug.b_2) {
            g_2 savedStateHandleHolder = J1().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object H0() {
        return J1().H0();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Rg.a_2 J1() {
        // The second null check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override point. J1() calls it at most once per activity.
     */
    protected Rg.a_2 createComponentManager() {
        return new Rg.a_2(this);
    }

    // Performs member injection only once.
    protected void inject() {
        // The flag is set before the injector call, so a re-entrant inject() does nothing.
        if (!this.injected) {
            this.injected = true;
            ((AnalyticsEventsActivityInjector) H0()).injectAnalyticsEventsActivity((AnalyticsEventsActivity) f_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it.
        return Qg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A local copy, null when initSavedStateHandleHolder never assigned it.
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
