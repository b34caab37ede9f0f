/*
 * Obtains StatisticsEvents by resolving the AnalyticsBindings and AnalyticsHelper providers and
 * calling analyticsLogger on the bindings with the helper.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.StatisticsEvents;

public final class StatisticsEventsFactory implements Factory<StatisticsEvents> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public StatisticsEventsFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public StatisticsEvents get() {
    // Nothing is cached here, so every call resolves both providers and runs analyticsLogger
    // again.
    return provideStatisticsEvents(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static StatisticsEvents provideStatisticsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // A null from analyticsLogger is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsLogger(analyticsHelper));
  }
}
