/*
 * Resolves an AnalyticsBindings and an AnalyticsHelper through providers on each get() and
 * delegates to the static provideReferQuateTro, which any caller holding both values can also use
 * directly.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.ReferQuateTro;

/**
 * ReferQuateTro comes from analyticsTimer, built on the given AnalyticsHelper.
 */
public final class ReferQuateTroFactory implements Factory<ReferQuateTro> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReferQuateTroFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ReferQuateTro get() {
    // The bindings are resolved before the helper, in the order the static method takes them.
    return provideReferQuateTro(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static ReferQuateTro provideReferQuateTro(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // A null from analyticsTimer throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsTimer(analyticsHelper));
  }
}
