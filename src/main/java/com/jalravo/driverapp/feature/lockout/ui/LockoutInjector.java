/*
 * Declares one inject method that takes a LockoutActivity.
 */
package com.jalravo.driverapp.feature.lockout.ui;

public interface LockoutInjector {
  void inject(LockoutActivity activity);
}
