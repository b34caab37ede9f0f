package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsCurrentSummaryPresenter;

import Jg.b_2;

public final class EarningsCurrentSummaryActivity_MembersInjector implements b_2<EarningsCurrentSummaryActivity> {
    /**
     * Assigns the field directly, so the presenter field must stay visible within this package.
     */
    public static void injectDependency(EarningsCurrentSummaryActivity instance, EarningsCurrentSummaryPresenter presenter) {
        instance.presenter = presenter;
    }
}
