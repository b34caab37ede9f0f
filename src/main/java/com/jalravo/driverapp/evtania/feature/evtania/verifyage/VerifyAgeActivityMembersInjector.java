/*
 * Gives a VerifyAgeActivity its presenter: injectMembers takes one VerifyAgePresenter2 per call
 * from the provider and injectCollaborator assigns it straight to the presenter field.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyAgeActivityMembersInjector implements MembersInjector<VerifyAgeActivity> {

    private final Provider<VerifyAgePresenter2> presenterProvider;

    public VerifyAgeActivityMembersInjector(Provider<VerifyAgePresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VerifyAgeActivity instance) {
        injectCollaborator(instance, presenterProvider.get());
    }

    /**
     * Static, so callers can set the presenter without a provider.
     */
    public static void injectCollaborator(VerifyAgeActivity instance, VerifyAgePresenter2 presenter){
        instance.presenter = presenter;
    }
}
