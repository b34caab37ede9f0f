package com.jalravo.driverapp.evtania.feature.evtania.verifyage;

/**
 * The activity base casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface VerifyAgeOutcomeActivityInjector {

  /**
   * Injects the members of the given activity.
   */
  void inject(VerifyAgeOutcomeActivity verifyAgeOutcomeActivity);
}
