package com.jalravo.driverapp.planner.view;

/** Injects dependencies into a {@link BookingOverviewActivity}. */
public interface BookingOverviewActivityInjector {
  /**
   * Populates the given activity's injectable members from the component.
   */
  void injectBookingOverviewActivity(BookingOverviewActivity bookingOverviewActivity);
}
