/*
 * Static integer resource identifiers for raw entries; the private constructor blocks
 * instantiation, so fields are read statically.
 */
package com.jalravo.driverapp.location;

public final class R$raw {
    public static final int rider_map_skin = 2131886091;
    public static final int firebase_common_keep = 2131886082;
    public static final int firebase_crashlytics_keep = 2131886083;

    private R$raw() {}
}
