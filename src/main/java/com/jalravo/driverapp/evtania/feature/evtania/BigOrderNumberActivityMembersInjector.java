/*
 * Fills a BigOrderNumberActivity's fields: injectMembers takes one value from each provider, the
 * store first and the analytics provider second, and passes each to a static setter that assigns
 * the field directly.
 */
package com.jalravo.driverapp.evtania.feature.evtania;

import app.analytics.AnalyticsProvider;

import app.rider.GlobalInfoStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BigOrderNumberActivityMembersInjector implements MembersInjector<BigOrderNumberActivity> {

    private final Provider<GlobalInfoStore> globalInfoStoreProvider;
    private final Provider<AnalyticsProvider> analyticsProviderProvider;

    public BigOrderNumberActivityMembersInjector(Provider<GlobalInfoStore> globalInfoStoreProvider,
            Provider<AnalyticsProvider> analyticsProviderProvider) {
        this.globalInfoStoreProvider = globalInfoStoreProvider;
        this.analyticsProviderProvider = analyticsProviderProvider;
    }

    @Override
    public void injectMembers(BigOrderNumberActivity instance) {
        // Each call asks the provider again; whether the same store comes back depends on its
        // binding.
        injectService(instance, globalInfoStoreProvider.get());
        injectCollaborator(instance, analyticsProviderProvider.get());
    }

    /**
     * Assigns the globalInfoRepository field; being static, it can set this one field without a
     * provider.
     */
    public static void injectService(BigOrderNumberActivity instance, GlobalInfoStore GlobalInfoStore){
        instance.globalInfoRepository = GlobalInfoStore;
    }

    public static void injectCollaborator(BigOrderNumberActivity instance, AnalyticsProvider analyticsProvider) {
        instance.analyticsProvider = analyticsProvider;
    }
}
