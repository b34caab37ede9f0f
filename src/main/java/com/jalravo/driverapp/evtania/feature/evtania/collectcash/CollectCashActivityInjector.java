package com.jalravo.driverapp.evtania.feature.evtania.collectcash;

/**
 * The activity base casts generatedComponent() to this type; any other result throws ClassCastException.
 */
public interface CollectCashActivityInjector {

  /**
   * Injects the members of the given activity.
   */
  void inject(CollectCashActivity collectCashActivity);
}
