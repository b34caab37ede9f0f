/*
 * Static setter that stores a ComposeNavigator in a RightToWorkActivity's composeActivityNavigator
 * field; it has no null check, so a null argument is stored as given.
 */
package com.jalravo.driverapp.feature.right_to_work.ui;

import app.navigation4.ComposeNavigator;

public final class RightToWorkMembersInjector {
    public static void injectComposeActivityNavigator(RightToWorkActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
