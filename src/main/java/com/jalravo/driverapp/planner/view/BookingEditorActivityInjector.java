package com.jalravo.driverapp.planner.view;

/** Injects dependencies into a {@link BookingEditorActivity}. */
public interface BookingEditorActivityInjector {
  /**
   * Populates the given activity's injectable members from the component.
   */
  void injectBookingEditorActivity(BookingEditorActivity bookingEditorActivity);
}
