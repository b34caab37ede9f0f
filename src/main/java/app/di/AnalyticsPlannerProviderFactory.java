/*
 * Supplies an AnalyticsPlannerProvider by resolving an AnalyticsBindings and an AnalyticsHelper
 * from their providers and passing the helper to the bindings' analyticsSink method. get() does
 * the provider lookups and the static method does the construction, so the static method also
 * works with values already in hand.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.planner.AnalyticsPlannerProvider;

public final class AnalyticsPlannerProviderFactory implements Factory<AnalyticsPlannerProvider> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AnalyticsPlannerProviderFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AnalyticsPlannerProvider get() {
    return provideAnalyticsPlannerProvider(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static AnalyticsPlannerProvider provideAnalyticsPlannerProvider(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // If analyticsSink returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null planner provider reaches an injection site.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsSink(analyticsHelper));
  }
}
