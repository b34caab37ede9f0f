package com.jalravo.driverapp.metrics.view;

/** Injects dependencies into a {@link MetricsActivity}. */
public interface MetricsActivityInjector {
  /**
   * Sets the injectable members of the given activity from the component.
   */
  void injectMetricsActivity(MetricsActivity mainActivity);
}
