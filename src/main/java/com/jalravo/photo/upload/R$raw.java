/*
 * Groups fixed int identifiers as named static constants, read without creating an instance.
 */
package com.jalravo.photo.upload;

public final class R$raw {
  /**
   * The private constructor blocks instantiation.
   */
  private R$raw() {}

  public static final int firebase_common_keep = 0x7f120002;

  public static final int firebase_crashlytics_keep = 0x7f120003;

  public static final int rider_map_skin = 0x7f12000b;
}
