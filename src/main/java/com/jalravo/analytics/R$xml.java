/*
 * Holds one static integer constant identifying an XML resource; never instantiated.
 */
package com.jalravo.analytics;

public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160002;

    private R$xml() {
    }
}
