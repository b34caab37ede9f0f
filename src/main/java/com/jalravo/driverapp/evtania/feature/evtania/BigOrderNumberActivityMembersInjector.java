package com.jalravo.driverapp.evtania.feature.evtania;

import app.analytics.AnalyticsProvider;

import app.rider.GlobalInfoStore;

public final class BigOrderNumberActivityMembersInjector implements Jg.b_2<BigOrderNumberActivity> {

    /**
     * These static setters write the activity's fields directly, so those fields cannot be
     * private.
     */
    public static void injectService(BigOrderNumberActivity instance, GlobalInfoStore GlobalInfoStore){
        instance.globalInfoRepository = GlobalInfoStore;
    }

    public static void injectCollaborator(BigOrderNumberActivity instance, AnalyticsProvider analyticsProvider) {
        instance.analyticsProvider = analyticsProvider;
    }
}
