/*
 * Int identifiers for raw resource files, read through Android's resource APIs. The class is never
 * instantiated.
 */
package com.jalravo.driverapp.feature.navigation_drawer;

public final class R$raw {
    public static final int firebase_common_keep = 2131886082;
    public static final int firebase_crashlytics_keep = 2131886083;
    public static final int rider_map_skin = 2131886091;

    private R$raw() {
    }
}
