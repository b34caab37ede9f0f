/*
 * Holds one ID for an XML resource file; the private constructor stops instantiation.
 */
package com.jalravo.driverapp.feature.login_v2;

public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160002;
    
    private R$xml() {}
}
