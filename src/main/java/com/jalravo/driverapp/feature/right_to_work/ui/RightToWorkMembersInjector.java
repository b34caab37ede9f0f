package com.jalravo.driverapp.feature.right_to_work.ui;

import Jg.b_2;

import app.navigation4.ComposeNavigator;

/**
 * Writes the field directly, so it must stay visible to this package.
 */
public final class RightToWorkMembersInjector implements b_2<RightToWorkActivity> {
    public static void injectDependency(RightToWorkActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
