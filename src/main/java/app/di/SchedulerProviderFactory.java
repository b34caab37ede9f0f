/*
 * Supplies the rxutils SchedulerProvider from AppModule.AppProviders.provideSchedulers with no
 * inputs; BookingInteractorFactory and ZendeskContentSourceFactory take this type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rxutils.SchedulerProvider;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  public SchedulerProviderFactory() {
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider();
  }

  public static SchedulerProvider provideSchedulerProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideSchedulers());
  }
}
