/*
 * Integer handles for raw resource files, which the Android resource system opens as unprocessed
 * byte streams.
 */
package com.jalravo.driverapp.feature.mydeliveries;

public final class R$raw {
    public static final int empty_favicon = 2131886081;
    public static final int firebase_common_keep = 2131886082;
    public static final int firebase_crashlytics_keep = 2131886083;
    public static final int rider_map_skin = 2131886091;

    private R$raw() {
    }
}
