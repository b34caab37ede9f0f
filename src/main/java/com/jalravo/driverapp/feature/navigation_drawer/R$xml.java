/*
 * Holds a single int identifier for an XML resource.
 */
package com.jalravo.driverapp.feature.navigation_drawer;

public final class R$xml {
    public static final int ga_ad_services_config = 2132148226;

    private R$xml() {
    }
}
