/*
 * Injects OrderFeedbackActivity through its Hilt activity component. The constructor adds a
 * context-available listener that calls inject. inject builds the ActivityComponentManager on
 * first use through componentManager, casts the component to OrderFeedbackActivityInjector and
 * injects this object. onCreate gives the SavedStateHandleHolder creation extras when it is
 * invalid, onDestroy clears it, and the default view-model factory is wrapped so view models can
 * come from the same component.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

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

public abstract class Hilt_OrderFeedbackActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private constructor: only subclasses in this package can call it.
     */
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

    private SavedStateHandleHolder viewModelHolder;

    /**
     * Extras are set only when the holder reports invalid; a holder that is already valid keeps
     * what it has.
     */
    private void initViewModelHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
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
    public final ActivityComponentManager componentManager() {
        // A volatile field plus a double-checked lock on componentLock gives one manager per
        // activity and no locking once it exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply another manager; componentManager calls it at most once
     * per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Once set, the flag makes later inject calls no-ops, so fields are not reassigned.
        if (!injected) {
            injected = true;
            ((OrderFeedbackActivityInjector) generatedComponent()).injectOrderFeedbackActivity((OrderFeedbackActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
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
        // Left null unless the application is a GeneratedComponentManager.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
