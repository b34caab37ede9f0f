/*
 * Contract SettingsActivityBase casts its component to when injecting SettingsActivity.
 */
package com.jalravo.driverapp.feature.settings.ui;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
