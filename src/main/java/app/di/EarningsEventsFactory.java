/*
 * Gets EarningsEvents by resolving the AnalyticsBindings and AnalyticsHelper providers and calling
 * analyticsTracker on the bindings with the helper. The bindings object is itself injected through
 * a Provider, unlike the module fields that other factories here hold directly.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.EarningsEvents;

public final class EarningsEventsFactory implements Factory<EarningsEvents> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EarningsEventsFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public EarningsEvents get() {
    return provideEarningsEvents(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static EarningsEvents provideEarningsEvents(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // A null from analyticsTracker throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsTracker(analyticsHelper));
  }
}
