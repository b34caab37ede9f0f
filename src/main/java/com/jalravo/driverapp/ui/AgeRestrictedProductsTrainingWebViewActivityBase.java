/*
 * Wires AgeRestrictedProductsTrainingWebViewActivity into Dagger through an
 * ActivityComponentManager that is built once, on first use. The constructor adds a context
 * listener whose callback runs injectActivity, which casts generatedComponent() to
 * AgeRestrictedProductsTrainingInjector and injects this instance. When the application is a
 * GeneratedComponentManager, onCreate fetches the manager's SavedStateHandleHolder and gives it
 * default extras if it is invalid. onDestroy releases that holder, and view models go through
 * Hilt's activity factory.
 */
package com.jalravo.driverapp.ui;

import app.ui.common.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link AgeRestrictedProductsTrainingWebViewActivity} that sets up its dependency injection.
 */
public abstract class AgeRestrictedProductsTrainingWebViewActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    // Holds the activity's dagger component.
    private volatile ActivityComponentManager componentManager;

    // Holds the saved state handle of the dagger component.
    private SavedStateHandleHolder savedStateHelper;

    // Used to create the component manager exactly once.
    private final Object componentLock = new Object();

    /**
     * Protected, so a subclass can supply its own manager; componentManager() calls it at most
     * once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path reads the volatile field without the lock, and the
        // inner check stops a second thread that was waiting on the lock from creating another
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * Injects the members of {@code AgeRestrictedProductsTrainingWebViewActivity}, only once.
     */
    protected void injectActivity() {
        // The check and set are not locked; the guard only stops repeated callbacks on the same
        // thread from injecting twice.
        if (!injected) {
            injected = true;
            ((AgeRestrictedProductsTrainingInjector) generatedComponent()).inject((AgeRestrictedProductsTrainingWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Starts false and only ever turns true, inside injectActivity.
     */
    private boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Package-private, so the subclass must be in this package; the listener is added here because
     * no context exists yet during construction.
     */
    AgeRestrictedProductsTrainingWebViewActivityBase() {
        registerContextListener();
    }

    private void initSavedState() {
        // Without a generated application component there is no holder, so the field stays null
        // and onDestroy does nothing.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHelper =
                componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given extras, here the activity's default creation extras.
        if (savedStateHelper.isInvalid()) {
            savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the application and default creation extras are available
        // to initSavedState.
        initSavedState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHelper != null) {
            savedStateHelper.clear();
        }
    }
}
