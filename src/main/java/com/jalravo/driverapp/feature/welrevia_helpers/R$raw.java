/*
 * Holds int identifiers for raw resources as inlined constants, and the class cannot be
 * instantiated.
 */
package com.jalravo.driverapp.feature.welrevia_helpers;

public final class R$raw {
  private R$raw() {}

  public static final int firebase_common_keep = 0x7f120002;

  public static final int firebase_crashlytics_keep = 0x7f120003;

  public static final int rider_map_skin = 0x7f12000b;
}
