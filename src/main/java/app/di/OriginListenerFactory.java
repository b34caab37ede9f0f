/*
 * Obtains the OriginListener by calling analyticsEvents on the injected AnalyticsBindings with the
 * injected AnalyticsHelper. Both come from providers that are resolved on every get(), the
 * bindings first.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.navigation.origin.OriginListener;

public final class OriginListenerFactory implements Factory<OriginListener> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OriginListenerFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OriginListener get() {
    return provideOriginListener(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static OriginListener provideOriginListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // Static entry point for callers that already hold both values; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsEvents(analyticsHelper));
  }
}
