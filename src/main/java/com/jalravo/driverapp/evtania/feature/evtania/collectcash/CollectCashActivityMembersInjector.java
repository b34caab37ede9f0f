package com.jalravo.driverapp.evtania.feature.evtania.collectcash;

public final class CollectCashActivityMembersInjector implements Jg.b_2<CollectCashActivity> {

    /**
     * Writes the field directly, so the presenter field must stay non-private.
     */
    public static void injectCollaborator(CollectCashActivity instance, CollectCashPresenter presenter){
        instance.presenter = presenter;
    }
}
