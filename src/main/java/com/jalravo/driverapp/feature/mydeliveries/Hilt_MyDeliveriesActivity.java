/*
 * Connects MyDeliveriesActivity to its Hilt activity component. A context-available listener
 * registered in the constructor calls inject, which creates the ActivityComponentManager on first
 * use, casts its component to MyDeliveriesActivityInjector and injects this object. onCreate then
 * readies the SavedStateHandleHolder for view models, and onDestroy clears it.
 */
package com.jalravo.driverapp.feature.mydeliveries;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MyDeliveriesActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Only classes in this package can extend through this constructor; registering here ties
     * injection to the first moment a context exists.
     */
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

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHolder;

    /**
     * Skipped entirely when the application is not a GeneratedComponentManager, leaving
     * viewModelHolder null, which onDestroy checks for.
     */
    private void initViewModelHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHolder = componentManager().getSavedStateHandleHolder();
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Lazy, double-checked creation: the volatile read avoids locking after the first call,
        // and the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The second and later calls skip injection; the explicit cast throws ClassCastException
        // unless this object is a MyDeliveriesActivity.
        if (!injected) {
            injected = true;
            ((MyDeliveriesActivityInjector) generatedComponent()).injectMyDeliveriesActivity((MyDeliveriesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
