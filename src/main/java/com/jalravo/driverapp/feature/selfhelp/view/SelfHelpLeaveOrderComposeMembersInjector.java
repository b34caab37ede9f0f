/*
 * Static setter that writes a ComposeNavigator into a SelfHelpLeaveOrderComposeActivity's
 * composeActivityNavigator field, storing null unchanged if null is passed.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

import app.navigation4.ComposeNavigator;

public final class SelfHelpLeaveOrderComposeMembersInjector {
    public static void injectComposeActivityNavigator(SelfHelpLeaveOrderComposeActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
