package com.jalravo.driverapp.feature.mydeliveries;

import app.util.DeviceInfo2;

import app.rider.GlobalInfoStore;

import auth2.AuthRepository;

/**
 * Each setter stores its argument in the field it assigns, whatever the method name suggests. The
 * fields must stay non-private, and null is stored as given.
 */
public final class MyDeliveriesActivity_MembersInjector
        implements Jg.b_2<MyDeliveriesActivity> {

    public static void injectSessionStore(
            MyDeliveriesActivity instance, AuthRepository authRepo
    ) {
        instance.authRepo = authRepo;
    }

    public static void injectNavigator(
            MyDeliveriesActivity instance, DeviceInfo2 appInfoProvider
    ) {
        instance.appInfoProvider = appInfoProvider;
    }

    public static void injectDeliveryStore(
            MyDeliveriesActivity instance, GlobalInfoStore globalInfoRepository
    ) {
        instance.globalInfoRepository = globalInfoRepository;
    }

    public static void injectConfig(
            MyDeliveriesActivity instance, MyDeliveriesPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
