/*
 * isEnabled returns true on every call, checking no input or state.
 */
package com.jalravo.driverapp.feature.lockout.ui;

public final class LockoutFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
