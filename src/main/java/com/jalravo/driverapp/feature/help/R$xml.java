/*
 * Gives one XML resource an int identifier, and the private constructor blocks instantiation.
 */
package com.jalravo.driverapp.feature.help;

public final class R$xml {
        public final static int ga_ad_services_config = 2132148226;

        private R$xml() {
        }
    }
