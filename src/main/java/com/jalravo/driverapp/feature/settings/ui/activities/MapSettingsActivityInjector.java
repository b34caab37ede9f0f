/*
 * Injection entry point that MapSettingsActivityBase expects from its generated component.
 */
package com.jalravo.driverapp.feature.settings.ui.activities;

public interface MapSettingsActivityInjector {
    void injectMapSettingsActivity(MapSettingsActivity activity);
}
