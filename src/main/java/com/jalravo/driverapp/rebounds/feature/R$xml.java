/*
 * Holds the integer identifier of one XML resource as a constant.
 */
package com.jalravo.driverapp.rebounds.feature;

public final class R$xml {
    private R$xml() {
    }

    public static final int ga_ad_services_config = 2132148226;
}
