/*
 * isEnabled returns true on every call, so callers always take the enabled path.
 */
package com.jalravo.driverapp.evtania.feature.inflight;

public final class InflightFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
