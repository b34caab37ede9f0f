/*
 * Feature switch whose isEnabled() reports true on every call.
 */
package com.jalravo.driverapp.feature.settings.ui;

public final class FeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
