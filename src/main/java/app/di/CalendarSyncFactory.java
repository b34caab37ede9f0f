package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import calendarsync.CalendarRepository;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncRepository;

/**
 * FeatureModule derives the CalendarRepository from the given CalendarSyncRepository.
 */
public final class CalendarSyncFactory implements Factory<CalendarRepository> {
  public static CalendarRepository provideCalendarSync(FeatureModule featureModule,
      CalendarSyncRepository calendarSyncRepository) {
    return Preconditions.checkNotNullFromProvides(featureModule.provideCalendarSyncRepository(calendarSyncRepository));
  }
}
