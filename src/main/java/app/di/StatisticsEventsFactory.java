package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.StatisticsEvents;

/**
 * StatisticsEvents comes from analyticsLogger, built on the given AnalyticsHelper.
 */
public final class StatisticsEventsFactory implements Factory<StatisticsEvents> {
  public static StatisticsEvents provideStatisticsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsLogger(analyticsHelper));
  }
}
