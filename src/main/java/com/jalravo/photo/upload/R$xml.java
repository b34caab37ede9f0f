/*
 * Holds one fixed int identifier; the private constructor prevents instances.
 */
package com.jalravo.photo.upload;

public final class R$xml {
  private R$xml() {}

  public static final int ga_ad_services_config = 0x7f160002;
}
