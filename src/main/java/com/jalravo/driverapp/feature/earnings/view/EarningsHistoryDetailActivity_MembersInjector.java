package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsHistoryDetailPresenter;

import Jg.b_2;

public final class EarningsHistoryDetailActivity_MembersInjector implements b_2<EarningsHistoryDetailActivity> {
    /**
     * Assigns the field directly, so the presenter field must stay visible within this package.
     */
    public static void injectDependency(EarningsHistoryDetailActivity instance, EarningsHistoryDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
