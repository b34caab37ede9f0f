/*
 * Static setter that assigns a SelfHelpLeaveOrderDestructivePresenter to the activity's presenter
 * field; it has no null check, and a repeated call keeps the last value.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

import app.selfhelp.details.SelfHelpLeaveOrderDestructivePresenter;

public final class SelfHelpLeaveOrderDestructiveMembersInjector {
    public static void injectPresenter(SelfHelpLeaveOrderDestructiveActivity instance, SelfHelpLeaveOrderDestructivePresenter presenter) {
        instance.presenter = presenter;
    }
}
