package com.jalravo.driverapp.voip.feature.notification;

/**
 * generatedComponent() of the service component must return an implementer of this, or the cast in
 * VoipCallServiceBase.inject() throws.
 */
public interface VoipNotificationInjector {
  void inject(VoipCallService service);
}
