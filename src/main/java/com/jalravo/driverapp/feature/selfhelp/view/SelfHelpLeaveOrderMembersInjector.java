/*
 * Static setter that assigns a SelfHelpLeaveOrderPresenter to a SelfHelpLeaveOrderActivity's
 * presenter field; a null argument is stored as given.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

import app.selfhelp.details.SelfHelpLeaveOrderPresenter;

public final class SelfHelpLeaveOrderMembersInjector {
    public static void injectPresenter(SelfHelpLeaveOrderActivity instance, SelfHelpLeaveOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
