package com.jalravo.driverapp;

import Mg.c_2;

import Qg.a_2;

import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerFragmentInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackFragmentInjector;
import com.jalravo.driverapp.planner.view.PlannerFragmentInjector;

/**
 * Lists fragment-level injectors. A fragment whose base casts H0() to one of these needs that type
 * listed here, or the cast fails.
 */
public abstract class SupportComponentBase
    implements ImagePickerFragmentInjector,
        OrderFeedbackFragmentInjector,
        PlannerFragmentInjector,
        c_2,
        a_2.b_2,
        Ug.a_2 {}
