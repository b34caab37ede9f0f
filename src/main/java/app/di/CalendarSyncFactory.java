/*
 * Exposes a CalendarRepository by handing the injected CalendarSyncRepository to
 * FeatureModule.provideCalendarSyncRepository. The bound type and the argument type differ, and
 * the module method is what produces the former from the latter.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import calendarsync.CalendarRepository;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncRepository;

public final class CalendarSyncFactory implements Factory<CalendarRepository> {
  private final FeatureModule featureModule;
  private final Provider<CalendarSyncRepository> calendarSyncRepositoryProvider;

  public CalendarSyncFactory(FeatureModule featureModule, Provider<CalendarSyncRepository> calendarSyncRepositoryProvider) {
    this.featureModule = featureModule;
    this.calendarSyncRepositoryProvider = calendarSyncRepositoryProvider;
  }

  @Override
  public CalendarRepository get() {
    return provideCalendarSync(featureModule, calendarSyncRepositoryProvider.get());
  }

  public static CalendarRepository provideCalendarSync(FeatureModule featureModule,
      CalendarSyncRepository calendarSyncRepository) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(featureModule.provideCalendarSyncRepository(calendarSyncRepository));
  }
}
