/*
 * Contract the activity component implements to inject an AcknowledgementsActivity.
 */
package com.jalravo.driverapp.acknowledgements;

public interface AcknowledgementsInjector {
  void injectActivity(AcknowledgementsActivity activity);
}
