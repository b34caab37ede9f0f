package com.jalravo.driverapp.service;

/**
 * generatedComponent() must return an implementation of this, or injectOnce's cast throws.
 */
public interface OnCallServiceInjector {
  void injectOnCallService(OnCallService service);
}
