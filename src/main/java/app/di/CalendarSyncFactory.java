package app.di;

import calendarsync.CalendarRepository;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncRepository;

/**
 * FeatureModule derives the CalendarRepository from the given CalendarSyncRepository.
 */
public final class CalendarSyncFactory implements Vg.c_2<CalendarRepository> {
  public static CalendarRepository provideCalendarSync(FeatureModule featureModule,
      CalendarSyncRepository calendarSyncRepository) {
    return Vg.f_2.e(featureModule.provideCalendarSyncRepository(calendarSyncRepository));
  }
}
