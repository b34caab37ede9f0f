/*
 * Gives OnCallService its Hilt service component and injects its members once. componentManager()
 * creates the ServiceComponentManager lazily under a lock, and generatedComponent() asks it for
 * the component. onCreate calls injectOnce, which casts that component to OnCallServiceInjector
 * and passes this instance through.
 */
package com.jalravo.driverapp.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

public abstract class OnCallServiceBase extends Service implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Once true it is never reset, so a repeated injectOnce call does nothing.
     */
    private boolean injected = false;

    OnCallServiceBase() { }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Creates one manager under componentLock; volatile keeps the unlocked check sound.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
             ((OnCallServiceInjector) generatedComponent()).injectOnCallService(
                    UnsafeCasts.<OnCallService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so injected fields are set before any code that runs from
        // the superclass onCreate.
        injectOnce();
        super.onCreate();
    }
}
