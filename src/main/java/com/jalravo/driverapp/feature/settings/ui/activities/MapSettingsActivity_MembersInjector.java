package com.jalravo.driverapp.feature.settings.ui.activities;


import app.navigation4.ComposeNavigator;

public final class MapSettingsActivity_MembersInjector {

    /**
     * Writes the field directly, so composeActivityNavigator must not be private.
     */
    public static void injectComposeActivityNavigator(MapSettingsActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
