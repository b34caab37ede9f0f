package com.jalravo.driverapp.evtania.feature.atrestaurant.v2;

public final class AtRestaurantFeatureFlags {
    /**
     * Always returns true, so any disabled branch behind this check never runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
