package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import planner.AnalyticsPlannerProvider;

/**
 * AnalyticsPlannerProvider comes from analyticsSink, built on the given AnalyticsHelper.
 */
public final class AnalyticsPlannerProviderFactory implements Factory<AnalyticsPlannerProvider> {
  public static AnalyticsPlannerProvider provideAnalyticsPlannerProvider(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsSink(analyticsHelper));
  }
}
