package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.orderfeedback.presentation.RiderSatisfactionPresenter;

/**
 * Targets RiderSatisfactionBottomSheet. presenter is written directly, so it must not be private.
 */
public final class OrderFeedbackFragment_MembersInjector
        implements Jg.b_2<RiderSatisfactionBottomSheet> {

    public static void injectFeedbackGateway(
            RiderSatisfactionBottomSheet instance, RiderSatisfactionPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
