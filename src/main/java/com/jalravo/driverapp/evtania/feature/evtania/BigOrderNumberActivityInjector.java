package com.jalravo.driverapp.evtania.feature.evtania;

public interface BigOrderNumberActivityInjector {

  /**
   * Injects the members of the given activity.
   */
  void inject(BigOrderNumberActivity bigOrderNumberActivity);
}
