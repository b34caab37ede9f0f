/*
 * Wires LoginWelcomeActivity to its Hilt activity component. A listener added in the constructor
 * triggers inject as soon as a context is available. inject asks the lazily created
 * ActivityComponentManager for the component and passes this object to
 * LoginWelcomeActivityInjector. The default view-model factory is wrapped so view models come from
 * that component, and the SavedStateHandleHolder is fetched in onCreate and cleared in onDestroy.
 */
package com.jalravo.driverapp.feature.login_v2.ui;

import app.ui.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LoginWelcomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Only code in this package can call this constructor; tying injection to the
     * context-available callback means fields are set by the time a subclass's super.onCreate call
     * returns.
     */
    Hilt_LoginWelcomeActivity() {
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
        // Double-checked locking: at most one manager is created even when threads race here, and
        // the private componentLock cannot be held by outside code.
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
     * Overridable factory for the manager; componentManager calls it once and caches the result.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // After the first pass the flag turns further inject calls into no-ops.
        if (!injected) {
            injected = true;
            ((LoginWelcomeActivityInjector) generatedComponent()).injectLoginWelcomeActivity(UnsafeCasts.<LoginWelcomeActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the wrapped factory.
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
        // Null whenever the application is not a GeneratedComponentManager.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
