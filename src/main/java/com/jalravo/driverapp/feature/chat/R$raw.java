/*
 * Holds int identifiers for raw resource files, which are opened as streams through Android's
 * Resources.openRawResource.
 */
package com.jalravo.driverapp.feature.chat;

public final class R$raw {
    private R$raw() {
    }
    public static final int firebase_common_keep = 2131886082;
    public static final int firebase_crashlytics_keep = 2131886083;
    public static final int rider_map_skin = 2131886091;
    public static final int rootcert = 2131886092;
}
