/*
 * Base activity that hooks SelfHelpMoreDetailsActivity up to Hilt injection and a retained
 * SavedStateHandleHolder. A context-available listener registered in the constructor calls
 * injectActivity, which injects a single time through the activity component that
 * componentManager() creates lazily. onCreate hands the holder ViewModel creation extras, and
 * onDestroy clears it.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;



import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseSelfHelpMoreDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder retainedLifecycle;

    /**
     * volatile so that the first, lock-free read in componentManager() never observes a partially
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Once true, injectActivity skips inject, so fields are injected at most once.
     */
    private boolean injected = false;

    /**
     * Package-private, which limits subclasses to this package; registering the listener here
     * keeps it ahead of any context-available event.
     */
    BaseSelfHelpMoreDetailsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                BaseSelfHelpMoreDetailsActivity.this.injectActivity();
            }
        });
    }

    private void ensureRetainedComponent() {
        // retainedLifecycle is assigned only when the application is a GeneratedComponentManager; otherwise it stays
        // null.
        if ((getApplication() instanceof GeneratedComponentManager) && (retainedLifecycle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Only while the holder is invalid does it receive the default ViewModel creation
            // extras; a valid holder is left unchanged.
            retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Double-checked locking so the component manager is created only once.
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
     * componentManager() invokes this at most once per instance, holding componentLock; an
     * override can supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The context-available listener calls this; after the first call, injected short-circuits
     * every later one.
     */
    protected void injectActivity() {
        // The flag is set before inject, so a throwing inject is never retried; the casts throw if
        // generatedComponent() or UnsafeCasts.unsafeCast return other types.
        if (!this.injected) {
            this.injected = true;
            ((SelfHelpMoreDetailsInjector) generatedComponent()).inject((SelfHelpMoreDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory creates injectable ViewModels and delegates every other request
        // to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureRetainedComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedComponentHolder = this.retainedLifecycle;
        if (savedComponentHolder != null) {
            savedComponentHolder.clear();
        }
    }
}
