package com.jalravo.driverapp;

import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerFragmentInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackFragmentInjector;
import com.jalravo.driverapp.planner.view.PlannerFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lists fragment-level injectors. A fragment whose base casts generatedComponent() to one of these needs that type
 * listed here, or the cast fails.
 */
public abstract class SupportComponentBase
    implements ImagePickerFragmentInjector,
        OrderFeedbackFragmentInjector,
        PlannerFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
