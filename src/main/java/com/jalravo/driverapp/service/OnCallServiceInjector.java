package com.jalravo.driverapp.service;

/**
 * H0 must return an implementation of this, or injectOnce's cast throws.
 */
public interface OnCallServiceInjector {
  void injectOnCallService(OnCallService service);
}
