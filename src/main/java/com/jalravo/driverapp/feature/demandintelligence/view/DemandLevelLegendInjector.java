/*
 * Hilt_DemandLevelLegendActivity casts its generated component to this type and calls inject once.
 */
package com.jalravo.driverapp.feature.demandintelligence.view;

public interface DemandLevelLegendInjector {
  void inject(DemandLevelLegendActivity activity);
}
