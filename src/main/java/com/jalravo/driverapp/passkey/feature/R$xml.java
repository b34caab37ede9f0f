/*
 * Holds the integer ID of one XML resource, type byte 0x16.
 */
package com.jalravo.driverapp.passkey.feature;

public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160002;

    private R$xml() {}
}
