/*
 * Injects ZonePickerActivity through the activity component once the context becomes available.
 * The constructor registers the listener, and injectActivity builds the component manager on first
 * use, casting it to ZonePickerActivityInjector. The view model factory is wrapped with the
 * component's. onCreate and onDestroy set up and clear the saved-state holder.
 */
package com.jalravo.driverapp.feature.zonepicker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link ZonePickerActivity} that sets up its dependency injection, as the other
 * screens' Hilt bases do: the activity component injects the screen through {@link ZonePickerActivityInjector}.
 */
public abstract class ZonePickerBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so componentManager() can read it without holding the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHelper;

    private final Object componentLock = new Object();

    /**
     * Set before the inject call, so a second context callback skips injection.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    ZonePickerBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock means a thread that waited sees the manager the
                // first one built.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectActivity() {
        // ClassCastException follows if the component does not implement
        // ZonePickerActivityInjector or this is not a ZonePickerActivity.
        if (!injected) {
            injected = true;
            ((ZonePickerActivityInjector) generatedComponent()).inject((ZonePickerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is kept as the fallback for view models the component does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHelper = componentManager().getSavedStateHandleHolder();
            // Extras go only into an invalid holder; a valid one is left as it is.
            if (savedStateHelper.isInvalid()) {
                savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHelper != null) {
            savedStateHelper.clear();
        }
    }
}
