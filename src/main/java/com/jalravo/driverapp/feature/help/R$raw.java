/*
 * Gives raw resource files int identifiers as compile-time constants, which Java inlines into the
 * code that reads them.
 */
package com.jalravo.driverapp.feature.help;

public final class R$raw {
        public final static int firebase_common_keep = 2131886082;

        public final static int firebase_crashlytics_keep = 2131886083;

        public final static int rider_map_skin = 2131886091;

        private R$raw() {
        }
    }
