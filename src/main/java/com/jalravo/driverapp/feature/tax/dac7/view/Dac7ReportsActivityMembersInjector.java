package com.jalravo.driverapp.feature.tax.dac7.view;

import app.navigation4.ComposeNavigator;

/**
 * Sets the navigator field of {@link Dac7ReportsActivity}, as the activity component's injector calls it.
 */
public final class Dac7ReportsActivityMembersInjector {
    public static void injectComposeActivityNavigator(Dac7ReportsActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
