/*
 * Attaches a Hilt activity component to ZendeskViewerActivity and injects its members once.
 * injectOnce runs from the listener added in the constructor; it casts generatedComponent() to
 * ZendeskViewerActivityInjector and hands it this instance. componentManager() builds the manager
 * on first use, under componentLock. After super.onCreate, onCreate binds the manager's
 * SavedStateHandleHolder, and onDestroy clears it. View models are built by Hilt's activity
 * factory, which wraps the superclass factory.
 */
package com.jalravo.driverapp.support.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.common.BaseActivity;


import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * injectOnce's cast assumes this instance is a ZendeskViewerActivity, which holds the injected
 * presenter field.
 */
public abstract class ZendeskViewerInjectingActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked check in componentManager never sees a partly built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private SavedStateHandleHolder componentHolder;

    /**
     * No locking guards it; once set it is never cleared, so injection happens at most once.
     */
    private boolean injected = false;

    ZendeskViewerInjectingActivity() {
        // Must be registered before onCreate: ComponentActivity.onCreate dispatches the event, and
        // a later registration would miss it.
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
        if (app instanceof GeneratedComponentManager) {
            // Creates the manager here if injection has not already done so; an invalid holder
            // then gets the default creation extras.
            componentHolder = componentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Runs at most once per instance, inside componentManager's lock.
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ZendeskViewerActivityInjector) generatedComponent()).injectZendeskViewerActivity(
                    UnsafeCasts.<ZendeskViewerActivity>unsafeCast(this));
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
        // Null when the Application is not a GeneratedComponentManager; then nothing is released.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
