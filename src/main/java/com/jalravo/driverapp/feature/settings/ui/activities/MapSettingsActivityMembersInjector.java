package com.jalravo.driverapp.feature.settings.ui.activities;


import app.navigation4.ComposeNavigator;

public final class MapSettingsActivityMembersInjector {

    /**
     * Writes the field directly, so settings must not be private.
     */
    public static void injectSettings(MapSettingsActivity instance, ComposeNavigator settings) {
        instance.settings = settings;
    }
}
