/*
 * Fills four MyDeliveriesActivity fields from Providers: the auth repository, device info, global
 * info store and presenter. injectMembers calls get on each Provider in that order and passes each
 * value to a static helper that assigns the matching field.
 */
package com.jalravo.driverapp.feature.mydeliveries;

import app.util.DeviceInfo2;

import app.rider.GlobalInfoStore;

import auth2.AuthRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyDeliveriesActivity_MembersInjector
        implements MembersInjector<MyDeliveriesActivity> {
    /**
     * Provider names follow the target fields rather than the types: appInfoProviderProvider
     * supplies a DeviceInfo2 and globalInfoRepositoryProvider a GlobalInfoStore.
     */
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
        // Every injectMembers call runs each get again; if one provider throws, the fields
        // assigned before it stay set and the ones after it are left untouched.
        injectAuthRepo(instance, authRepoProvider.get());
        injectAppInfoProvider(instance, appInfoProviderProvider.get());
        injectGlobalInfoRepository(instance, globalInfoRepositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * These public static setters write the fields directly, so those fields cannot be private,
     * and each setter can be used alone to replace one dependency.
     */
    public static void injectAuthRepo(
            MyDeliveriesActivity instance, AuthRepository authRepo
    ) {
        instance.authRepo = authRepo;
    }

    public static void injectAppInfoProvider(
            MyDeliveriesActivity instance, DeviceInfo2 appInfoProvider
    ) {
        instance.appInfoProvider = appInfoProvider;
    }

    public static void injectGlobalInfoRepository(
            MyDeliveriesActivity instance, GlobalInfoStore globalInfoRepository
    ) {
        instance.globalInfoRepository = globalInfoRepository;
    }

    public static void injectPresenter(
            MyDeliveriesActivity instance, MyDeliveriesPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
