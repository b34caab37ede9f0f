/*
 * Integer IDs of raw resource files, opened by ID as unprocessed bytes through Android's resource
 * API.
 */
package com.jalravo.driverapp.feature.login_v2;

public final class R$raw {
    public static final int firebase_common_keep = 0x7f120002;
    public static final int firebase_crashlytics_keep = 0x7f120003;
    public static final int rider_map_skin = 0x7f12000b;
    public static final int rootcert = 0x7f12000c;
    
    private R$raw() {}
}
