/*
 * isEnabled returns true on every call and reads no state or configuration.
 */
package com.jalravo.driverapp.feature.directions.ui;

public final class DirectionsFeatureToggle {
  public static boolean isEnabled() {
    return true;
  }
}
