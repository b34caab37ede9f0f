/*
 * Provides a VerifyAgeOutcomeActivity with its presenter: injectMembers gets one
 * VerifyAgePresenter per call from the provider and injectCollaborator writes it into the
 * presenter field.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyAgeOutcomeActivityMembersInjector
    implements MembersInjector<VerifyAgeOutcomeActivity> {

    private final Provider<VerifyAgePresenter> presenterProvider;

    public VerifyAgeOutcomeActivityMembersInjector(Provider<VerifyAgePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(VerifyAgeOutcomeActivity instance) {
        injectCollaborator(instance, presenterProvider.get());
    }

    /**
     * Static, so the presenter can be set without an injector instance.
     */
    public static void injectCollaborator(VerifyAgeOutcomeActivity instance, VerifyAgePresenter presenter){
        instance.presenter = presenter;
    }
}
