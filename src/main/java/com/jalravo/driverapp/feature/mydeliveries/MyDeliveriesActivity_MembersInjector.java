package com.jalravo.driverapp.feature.mydeliveries;

import app.util.DeviceInfo2;

import app.rider.GlobalInfoStore;

import auth2.AuthRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each setter stores its argument in the field it assigns, whatever the method name suggests. The
 * fields must stay non-private, and null is stored as given.
 */
public final class MyDeliveriesActivity_MembersInjector
        implements MembersInjector<MyDeliveriesActivity> {
    private final Provider<AuthRepository> authRepoProvider;
    private final Provider<DeviceInfo2> appInfoProviderProvider;
    private final Provider<GlobalInfoStore> globalInfoRepositoryProvider;
    private final Provider<MyDeliveriesPresenter> presenterProvider;

    public MyDeliveriesActivity_MembersInjector(Provider<AuthRepository> authRepoProvider,
            Provider<DeviceInfo2> appInfoProviderProvider, Provider<GlobalInfoStore> globalInfoRepositoryProvider,
            Provider<MyDeliveriesPresenter> presenterProvider) {
        this.authRepoProvider = authRepoProvider;
        this.appInfoProviderProvider = appInfoProviderProvider;
        this.globalInfoRepositoryProvider = globalInfoRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MyDeliveriesActivity instance) {
        injectSessionStore(instance, authRepoProvider.get());
        injectDeviceInfo(instance, appInfoProviderProvider.get());
        injectDeliveryStore(instance, globalInfoRepositoryProvider.get());
        injectConfig(instance, presenterProvider.get());
    }

    public static void injectSessionStore(
            MyDeliveriesActivity instance, AuthRepository authRepo
    ) {
        instance.authRepo = authRepo;
    }

    public static void injectDeviceInfo(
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
