/*
 * Holds compile-time constant identifiers for raw resource files, which Android opens as
 * unprocessed byte streams.
 */
package com.jalravo.driverapp.feature.setup;

public final class R$raw {
  public static final int firebase_common_keep = 0x7f120002;

  public static final int firebase_crashlytics_keep = 0x7f120003;

  public static final int rider_map_skin = 0x7f12000b;

  public static final int rootcert = 0x7f12000c;

  private R$raw() {
  }
}
