package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.orderfeedback.presentation.OrderFeedbackPresenter;

/**
 * Writes presenter directly into the activity, so the field must not be private.
 */
public final class OrderFeedbackActivity_MembersInjector
        implements Jg.b_2<OrderFeedbackActivity> {

    public static void injectFeedbackHelper(
            OrderFeedbackActivity instance, OrderFeedbackPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
