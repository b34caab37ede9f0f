package app.di;

import app.analytics.AnalyticsHelper;
import planner.AnalyticsPlannerProvider;

/**
 * AnalyticsPlannerProvider comes from analyticsSink, built on the given AnalyticsHelper.
 */
public final class AnalyticsPlannerProviderFactory implements Vg.c_2<AnalyticsPlannerProvider> {
  public static AnalyticsPlannerProvider provideAnalyticsPlannerProvider(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsSink(analyticsHelper));
  }
}
