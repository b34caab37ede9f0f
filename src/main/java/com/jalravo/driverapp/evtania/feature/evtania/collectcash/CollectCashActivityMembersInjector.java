/*
 * Sets the presenter of a CollectCashActivity: injectMembers pulls one CollectCashPresenter per
 * call from the provider and passes it to injectCollaborator, which assigns the field directly.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectCashActivityMembersInjector implements MembersInjector<CollectCashActivity> {

    private final Provider<CollectCashPresenter> presenterProvider;

    public CollectCashActivityMembersInjector(Provider<CollectCashPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CollectCashActivity instance) {
        injectCollaborator(instance, presenterProvider.get());
    }

    /**
     * Static, so a presenter can be assigned without building an injector.
     */
    public static void injectCollaborator(CollectCashActivity instance, CollectCashPresenter presenter){
        instance.presenter = presenter;
    }
}
