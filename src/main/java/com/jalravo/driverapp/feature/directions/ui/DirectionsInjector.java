/*
 * Hilt_DirectionsActivity casts its generated component to this type and calls inject once.
 */
package com.jalravo.driverapp.feature.directions.ui;

public interface DirectionsInjector{
  void inject(DirectionsActivity activity);

}
