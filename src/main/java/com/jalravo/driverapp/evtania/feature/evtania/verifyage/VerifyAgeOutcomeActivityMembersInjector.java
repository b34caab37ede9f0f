package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

public final class VerifyAgeOutcomeActivityMembersInjector
    implements Jg.b_2<VerifyAgeOutcomeActivity> {

    /**
     * Takes VerifyAgePresenter, not the VerifyAgePresenter2 that VerifyAgeActivity receives.
     */
    public static void injectCollaborator(VerifyAgeOutcomeActivity instance, VerifyAgePresenter presenter){
        instance.presenter = presenter;
    }
}
