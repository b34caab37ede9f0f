/*
 * Reports the support feature as on; isEnabled always returns true.
 */
package com.jalravo.driverapp.feature.in_app_support.ui.base;

public final class GarvaTraFeatureFlags {
    public static boolean isEnabled()
    {
        return true;
    }
}
