/*
 * A single inlined int identifier for an XML resource, with no instances allowed.
 */
package com.jalravo.driverapp.feature.welrevia_helpers;

public final class R$xml {
  private R$xml() {}

  public static final int ga_ad_services_config = 0x7f160002;
}
