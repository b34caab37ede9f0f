package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsOverviewPresenter;
import app.support.SupportProvider;

import Jg.b_2;

public final class EarningsActivity_MembersInjector implements b_2<EarningsActivity> {
    /**
     * Each setter writes one package-visible field directly. The two fields are independent, so
     * the call order does not matter.
     */
    public static void injectSecondaryDependency(EarningsActivity instance, EarningsOverviewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPrimaryDependency(EarningsActivity instance, SupportProvider supportProvider) {
        instance.supportProvider = supportProvider;
    }
}
