/*
 * Combines Hilt's ViewModel component marker and the ViewModel factories entry point into one
 * memberless abstract type for a concrete component.
 */
package com.jalravo.driverapp;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class GenericComponentBase
    implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
