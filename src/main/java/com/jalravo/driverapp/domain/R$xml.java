/*
 * Holds one int identifier for an XML resource as a static constant.
 */
package com.jalravo.driverapp.domain;

public final class R$xml {

    public static final int ga_ad_services_config = 2132148226;

    private R$xml() {
    }
}
