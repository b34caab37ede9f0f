/*
 * Integer identifiers for raw resource files, exposed as static constants of a non-instantiable
 * class.
 */
package com.jalravo.driverapp.rebounds.feature;

public final class R$raw {
    private R$raw() {
    }

    public static final int firebase_common_keep = 2131886082;
    public static final int firebase_crashlytics_keep = 2131886083;
    public static final int rider_map_skin = 2131886091;
}
