/*
 * Holds the single identifier of a compiled XML resource.
 */
package com.jalravo.driverapp.feature.setup;

public final class R$xml {
  public static final int ga_ad_services_config = 0x7f160002;

  private R$xml() {
  }
}
