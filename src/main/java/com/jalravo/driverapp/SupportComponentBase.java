package com.jalravo.driverapp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists fragment-level injectors. A fragment whose base casts generatedComponent() to one of these needs that type
 * listed here, or the cast fails.
 */
public abstract class SupportComponentBase
    implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
