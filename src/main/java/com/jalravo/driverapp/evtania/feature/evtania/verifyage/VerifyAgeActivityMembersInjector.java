package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

public final class VerifyAgeActivityMembersInjector implements Jg.b_2<VerifyAgeActivity> {

    /**
     * Writes the field directly, so the presenter field must stay non-private.
     */
    public static void injectCollaborator(VerifyAgeActivity instance, VerifyAgePresenter2 presenter){
        instance.presenter = presenter;
    }
}
