package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsOrderDetailPresenter;

import Jg.b_2;

public final class EarningsDeliveryDetailActivity_MembersInjector implements b_2<EarningsDeliveryDetailActivity> {
    /**
     * Assigns the field directly, so the presenter field must stay visible within this package.
     */
    public static void injectDependency(EarningsDeliveryDetailActivity instance, EarningsOrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
