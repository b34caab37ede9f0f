package com.jalravo.driverapp.feature.in_app_support.ui.base;

/**
 * The object returned by generatedComponent() must implement this; GarvaTraBaseActivity casts
 * to it to inject.
 */
public interface GarvaTraActivityInjector {
    void inject(GarvaTraActivity activity);
}
