package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsDailyPresenter;

import Jg.b_2;

public final class EarningsDailyActivity_MembersInjector implements b_2<EarningsDailyActivity> {
    /**
     * Assigns the presenter directly; the field must stay visible within this package.
     */
    public static void injectDependency(EarningsDailyActivity instance, EarningsDailyPresenter presenter) {
        instance.presenter = presenter;
    }
}
