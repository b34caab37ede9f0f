/*
 * Integer handle for one XML resource, resolved through the Android resource system.
 */
package com.jalravo.driverapp.feature.mydeliveries;

public final class R$xml {
    public static final int ga_ad_services_config = 2132148226;

    private R$xml() {
    }
}
