/*
 * Holds integer identifiers of raw resource files, such as a map style, for the platform's
 * raw-resource lookups.
 */
package com.jalravo.driverapp.feature.imagepicker;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120002;

  public static final int firebase_crashlytics_keep = 0x7f120003;

  public static final int rider_map_skin = 0x7f12000b;

  private R$raw() {
  }
}
