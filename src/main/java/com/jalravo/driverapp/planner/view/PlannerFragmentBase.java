/*
 * Base for a planner fragment that joins Hilt's fragment component. On attach it wraps the host
 * context in a component-aware ContextWrapper and injects the fragment once through
 * PlannerFragmentInjector. The component comes from a lazily built FragmentComponentManager.
 * getContext() and the layout inflater both hand out that wrapper instead of the raw host context,
 * and ViewModels go through Hilt's fragment factory wrapped around the superclass factory.
 */
package com.jalravo.driverapp.planner.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class PlannerFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Created once from the host context and reused afterwards; stays null until a host context
   * exists.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context only inside initContextWrapper, so it is false until the wrapper
   * has been created.
   */
  private boolean getContextFixDisabled;

  PlannerFragmentBase() {}

  private void initContextWrapper() {
    // The null check makes creation happen once; a later attach reuses the first wrapper, which is
    // why onAttach(Activity) checks that the activity matches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The instance passed on must be a BookingEditorPageFragment, the type
      // PlannerFragmentInjector accepts; injection happens at most once per fragment object.
      injected = true;
      ((PlannerFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<com.jalravo.driverapp.planner.view.BookingEditorPageFragment>unsafeCast(this));
    }
  }

  // Before the fragment is attached, returns null unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    // Trace before attach: super.getContext() is null and getContextFixDisabled is still false
    // because only initContextWrapper sets it, so null is returned and no wrapper is built from a
    // null context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // If a wrapper already exists, its activity must be the one now attaching; reattaching to
    // another activity fails here instead of reusing a wrapper bound to the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initContextWrapper();
    // Both onAttach overloads reach injectFragment; the injected flag makes whichever runs second
    // a no-op.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the wrapper means views inflated for this fragment see the
    // component-aware context, not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
