/*
 * Gives ImagePickerBottomSheet a Hilt fragment component and injects its fields when it attaches,
 * not through a context listener. componentManager lazily creates one FragmentComponentManager.
 * Both onAttach overloads build a context wrapper bound to this fragment and then call
 * injectFragment, which casts the component to ImagePickerFragmentInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts.
 */
package com.jalravo.driverapp.feature.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link ImagePickerBottomSheet} that sets up its dependency injection.
 */
public abstract class ImagePickerBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    // Holds the fragment's dagger component.
    private volatile FragmentComponentManager componentManager;

    // Used to create the component manager exactly once.
    private final Object componentLock = new Object();

    /**
     * Overridable; componentManager calls it only while its field is null.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation under the lock, with the volatile field letting later calls skip
        // locking.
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
     * Injects the members of {@code ImagePickerBottomSheet}, only once.
     */
    protected void injectFragment() {
        // Both onAttach overloads can run for one attach, so the flag turns the second call into a
        // no-op.
        if (!injected) {
            injected = true;
            ((ImagePickerFragmentInjector) generatedComponent()).inject((ImagePickerBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    ImagePickerBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; otherwise this
        // throws before the old wrapper is reused.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context and the flag is false, so this returns null; once
        // the flag is true, the cached wrapper comes back even after super.getContext() returns
        // null.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a fresh wrapper on each call, around the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Runs once, after super.onAttach has set the base context; later calls keep the first
            // wrapper and flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private ContextWrapper contextWrapper;
    private boolean hiltContextReady;
}
