/*
 * Base activity that wires dependency injection into AnalyticsEventsActivity through a lazily
 * built ActivityComponentManager. The constructor registers a listener so that inject() runs once
 * the context is available, which happens inside super.onCreate. onCreate then fetches the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The component manager is
 * the shared state behind generatedComponent(), injection and the holder, and it is created on
 * first use.
 */
package com.jalravo.analytics.browser.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AnalyticsEventsBaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile is required by the double-checked read in componentManager(); without it, a thread could see a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second inject() from the listener or a subclass does
     * nothing, even if the first call threw.
     */
    private boolean injected = false;
    /**
     * Assigned only in onCreate and read in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only subclasses in this package can extend it; inject() also requires
     * the instance to be an AnalyticsEventsActivity.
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
        // When the application is not a GeneratedComponentManager, the holder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder receives the activity's default view-model creation extras; a
            // valid one keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
     * Override point. componentManager() calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Performs member injection only once.
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AnalyticsEventsActivityInjector) generatedComponent()).injectAnalyticsEventsActivity((AnalyticsEventsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited default factory and keeps it as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected this
        // activity.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
