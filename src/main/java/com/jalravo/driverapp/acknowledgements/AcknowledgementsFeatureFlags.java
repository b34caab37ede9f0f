/*
 * Exposes one static check, isEnabled, which returns true in every case.
 */
package com.jalravo.driverapp.acknowledgements;

public final class AcknowledgementsFeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}
