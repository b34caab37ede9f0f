package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.ui.common.ErrorDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injection runs from onAttach. Both overloads can run for a single attach, and the injected flag
 * keeps injection to once.
 */
public abstract class Hilt_OrderFeedbackFragment extends ErrorDialog implements Ug.c_2 {
    private ContextWrapper contextWrapper;

    // Whether to disable the getContext() fix that attaches the Hilt context wrapper.
    private boolean disableGetContextFix;
    private volatile Rg.f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            // Built only on the first call. contextWrapper is never cleared, so later calls keep
            // both values.
            contextWrapper = Rg.f_2.b(super.getContext(), this);
            disableGetContextFix = Ng.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object H0() {
        return J1().H0();
    }

    @Override
    public final Rg.f_2 J1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected Rg.f_2 createComponentManager() {
        return new Rg.f_2(this);
    }

    @Override
    public Context getContext() {
        // Before attach this returns null, unless the fix is disabled. After that the cached
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qg.a_2.b(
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
        // cloneInContext returns a copy, leaving the inflater from super unchanged.
        return inflater.cloneInContext(Rg.f_2.c(inflater, this));
    }

    protected void inject() {
        // Set first, so the call from the other onAttach overload does nothing.
        if (!injected) {
            injected = true;
            ((OrderFeedbackFragmentInjector) H0()).injectOrderFeedbackFragment((RiderSatisfactionBottomSheet) Ug.f_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivityContext = contextWrapper;
        // Passes on first attach, when no wrapper exists yet, or when Rg.f_2.d of the wrapper is
        // this same activity.
        Ug.d_2.c(wrappedActivityContext == null
                    || Rg.f_2.d(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContext();
        inject();
    }
}
