package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.EarningsEvents;

/**
 * EarningsEvents comes from analyticsTracker, built on the given AnalyticsHelper.
 */
public final class EarningsEventsFactory implements Factory<EarningsEvents> {
  public static EarningsEvents provideEarningsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsTracker(analyticsHelper));
  }
}
