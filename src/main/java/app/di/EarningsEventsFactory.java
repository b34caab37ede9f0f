package app.di;

import app.analytics.AnalyticsHelper;
import app.analytics.EarningsEvents;

/**
 * EarningsEvents comes from analyticsTracker, built on the given AnalyticsHelper.
 */
public final class EarningsEventsFactory implements Vg.c_2<EarningsEvents> {
  public static EarningsEvents provideEarningsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsTracker(analyticsHelper));
  }
}
