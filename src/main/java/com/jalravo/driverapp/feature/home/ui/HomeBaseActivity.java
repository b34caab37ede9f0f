/*
 * Gives HomeActivity a Hilt activity component and injects its fields once the activity context
 * becomes available. It passes its presenter type P straight through to the navigation drawer base
 * class. componentManager lazily builds one ActivityComponentManager, and injectActivity casts its
 * component to HomeActivityInjector. onCreate ties the component's saved state holder to the view
 * model creation extras, and onDestroy clears that holder.
 */
package com.jalravo.driverapp.feature.home.ui;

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

import app.debugdrawer.BaseNavigationDrawerActivity;
import app.debugdrawer.NavigationDrawerPresenter;

/**
 * Base class of {@link HomeActivity} that sets up its dependency injection.
 */
public abstract class HomeBaseActivity<P extends NavigationDrawerPresenter> extends BaseNavigationDrawerActivity<P> implements GeneratedComponentManagerHolder {

    // Holds the activity's dagger component.
    private volatile ActivityComponentManager componentManager;

    // Holds the saved state handle of the dagger component.
    private SavedStateHandleHolder savedStateHelper;

    // Used to create the component manager exactly once.
    private final Object componentLock = new Object();

    /**
     * Overridable by subclasses; componentManager calls it at most once for each instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the volatile read avoids locking after the first call, and the
        // locked recheck keeps a single manager when threads race.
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
        // Throws if the component does not implement HomeActivityInjector, since injectActivity
        // casts the result.
        return componentManager().generatedComponent();
    }

    /**
     * Injects the members of {@code HomeActivity}, only once.
     */
    protected void injectActivity() {
        // Setting the flag before inject means a reentrant call does nothing.
        if (!injected) {
            injected = true;
            ((HomeActivityInjector) generatedComponent()).inject((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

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
     * Package-private, so only classes in this package can extend it; the listener makes injection
     * happen during onCreate.
     */
    HomeBaseActivity() {
        registerContextListener();
    }

    private void initSavedState() {
        // For a non-Hilt application savedStateHelper stays null, which the null check in
        // onDestroy relies on.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHelper =
                componentManager().getSavedStateHandleHolder();
        // Extras are only supplied when the holder reports itself invalid.
        if (savedStateHelper.isInvalid()) {
            savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
