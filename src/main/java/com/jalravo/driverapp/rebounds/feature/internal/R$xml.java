/*
 * Holds one XML resource identifier; the private constructor blocks instantiation.
 */
package com.jalravo.driverapp.rebounds.feature.internal;

public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160002;

    private R$xml() {
    }
}
