/*
 * CalendarSyncBaseActivity.inject() casts the activity component to this type to inject
 * CalendarSyncActivity.
 */
package com.jalravo.driverapp.feature.calendarsync.ui;

public interface CalendarSyncInjector {
  void inject(CalendarSyncActivity activity);
}
