/*
 * Lets the RiderSatisfactionBottomSheet fragment receive dependencies from a Hilt fragment
 * component. On attach, initContext wraps the host context once, and inject casts the lazily
 * created component to OrderFeedbackFragmentInjector and injects this object. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so code that uses them reaches the fragment
 * component, and the view-model factory is routed through it too.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.ui.common.ErrorDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderFeedbackFragment extends ErrorDialog implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContext and reused afterwards; getContext returns it.
     */
    private ContextWrapper contextWrapper;

    // Whether to disable the getContext() fix that attaches the Hilt context wrapper.
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The null check makes repeat calls no-ops, so both the wrapper and the flag reflect the first
     * attached context.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the fix enabled this returns
        // null, and with it disabled the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater gets a fresh wrapper around itself, so views inflated here can resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (!injected) {
            // The explicit cast throws ClassCastException unless this object is a
            // RiderSatisfactionBottomSheet.
            injected = true;
            ((OrderFeedbackFragmentInjector) generatedComponent()).injectOrderFeedbackFragment((RiderSatisfactionBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initContext runs, so it holds the wrapper from any earlier attach.
        ContextWrapper wrappedActivityContext = contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or when the wrapper's activity is
        // this same activity.
        Preconditions.checkState(wrappedActivityContext == null
                    || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        // If both onAttach overloads run for one attach, the second pass changes nothing:
        // initContext finds the existing wrapper and inject finds the flag already set.
        initContext();
        inject();
    }
}
