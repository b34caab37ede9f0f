/*
 * Holds the int identifier of one XML resource, read through Resources.getXml.
 */
package com.jalravo.driverapp.feature.chat;

public final class R$xml {
    private R$xml() {
    }
    public static final int ga_ad_services_config = 2132148226;
}
