/*
 * Holds one static integer identifier for an XML resource; never instantiated.
 */
package com.jalravo.driverapp.location;

public final class R$xml {
    public static final int ga_ad_services_config = 2132148226;

    private R$xml() {}
}
