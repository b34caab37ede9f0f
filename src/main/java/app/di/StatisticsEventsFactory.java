package app.di;

import app.analytics.AnalyticsHelper;
import app.analytics.StatisticsEvents;

/**
 * StatisticsEvents comes from analyticsLogger, built on the given AnalyticsHelper.
 */
public final class StatisticsEventsFactory implements Vg.c_2<StatisticsEvents> {
  public static StatisticsEvents provideStatisticsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsLogger(analyticsHelper));
  }
}
