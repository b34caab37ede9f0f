package com.jalravo.driverapp.passkey.feature;

/** Injects dependencies into a {@link PasskeyCreationActivity}. */
public interface PasskeyCreationActivityInjector {
  /**
   * Populates the given activity's injectable members from the component.
   */
  void injectPasskeyCreationActivity(PasskeyCreationActivity passkeyCreationActivity);
}
