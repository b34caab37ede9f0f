/*
 * Exposes one integer identifier for an XML resource as a constant.
 */
package com.jalravo.driverapp.feature.ocr;

public final class R$xml {
    private R$xml() {
    }

    public static final int ga_ad_services_config = 2132148226;
}
