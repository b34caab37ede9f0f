package com.jalravo.driverapp.feature.launch.ui;

/**
 * Declares one inject method that takes a LaunchActivity.
 */
public interface LaunchInjector {
  void inject(LaunchActivity activity);
}
