package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsHistoryPresenter;

import Jg.b_2;

public final class EarningsHistoryActivity_MembersInjector implements b_2<EarningsHistoryActivity> {
    /**
     * Assigns the presenter directly; the field must stay visible within this package.
     */
    public static void injectDependency(EarningsHistoryActivity instance, EarningsHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
