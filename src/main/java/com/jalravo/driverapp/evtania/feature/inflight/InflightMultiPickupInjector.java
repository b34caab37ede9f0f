package com.jalravo.driverapp.evtania.feature.inflight;

/**
 * The activity base casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface InflightMultiPickupInjector {

  /**
   * Injects the members of the given activity.
   */
  void inject(InflightMultiPickupActivity inflightMultiPickupActicity);
}
