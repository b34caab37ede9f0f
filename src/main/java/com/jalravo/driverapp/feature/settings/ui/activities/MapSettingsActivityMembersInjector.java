package com.jalravo.driverapp.feature.settings.ui.activities;

import Jg.b_2;

import app.navigation4.ComposeNavigator;

public final class MapSettingsActivityMembersInjector implements b_2<MapSettingsActivity> {

    /**
     * Writes the field directly, so settings must not be private.
     */
    public static void injectSettings(MapSettingsActivity instance, ComposeNavigator settings) {
        instance.settings = settings;
    }
}
