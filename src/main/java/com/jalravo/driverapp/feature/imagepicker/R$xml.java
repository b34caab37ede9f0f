/*
 * Holds the integer identifier of one XML resource for the platform's XML lookups.
 */
package com.jalravo.driverapp.feature.imagepicker;

public final class R$xml {
  public static final int ga_ad_services_config = 0x7f160002;

  private R$xml() {
  }
}
