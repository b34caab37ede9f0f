package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

/**
 * The activity base casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface VerifyAgeActivityInjector {

  /**
   * Injects the members of the given activity.
   */
  void inject(VerifyAgeActivity verifyAgeActivity);
}
