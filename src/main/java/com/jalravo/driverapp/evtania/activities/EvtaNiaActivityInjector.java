package com.jalravo.driverapp.evtania.activities;

/**
 * generatedComponent() must return an implementation of this, or injectOnce's cast throws.
 */
public interface EvtaNiaActivityInjector {
  void injectEvtaNiaActivity(EvtaNiaActivity activity);
}
