/*
 * Holds int identifiers for raw resource files as static final constants, with no instances
 * allowed.
 */
package com.jalravo.driverapp.rebounds.feature.internal;

public final class R$raw {
    public static final int firebase_common_keep = 0x7f120002;
    public static final int firebase_crashlytics_keep = 0x7f120003;
    public static final int rider_map_skin = 0x7f12000b;

    private R$raw() {
    }
}
