/*
 * Holds one static check, isEnabled, which returns true on every call.
 */
package com.jalravo.driverapp.feature.right_to_work.ui;

public final class RightToWorkFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
