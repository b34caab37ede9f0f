package com.jalravo.driverapp.service;

import Rg.h_2;

import Ug.c_2;
import Ug.f_2;

import android.app.Service;

/**
 * Base for OnCallService: injects its members once, from onCreate rather than a context listener.
 */
public abstract class OnCallServiceBase extends Service implements c_2 {

    private volatile h_2 componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    OnCallServiceBase() { }

    @Override
    public final Object H0() {
        return J1().H0();
    }

    @Override
    public final h_2 J1() {
        // Creates one h_2 under componentLock; volatile keeps the unlocked check sound.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected h_2 createComponentManager() {
        return new h_2(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
             ((OnCallServiceInjector) H0()).injectOnCallService(
                    f_2.<OnCallService>a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so the fields are set before any later onCreate code
        // runs.
        injectOnce();
        super.onCreate();
    }
}
