/*
 * Produces the ValidationListener by calling analyticsSession on the injected AnalyticsBindings
 * with the injected AnalyticsHelper, and both providers are consulted on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import validation.ui.ValidationListener;

public final class ValidationListenerFactory implements Factory<ValidationListener> {
  private final Provider<AnalyticsBindings> analyticsBindingsProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ValidationListenerFactory(Provider<AnalyticsBindings> analyticsBindingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsBindingsProvider = analyticsBindingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ValidationListener get() {
    return provideValidationListener(analyticsBindingsProvider.get(), analyticsHelperProvider.get());
  }

  public static ValidationListener provideValidationListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    // Callable directly with the two values; a null listener throws a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsSession(analyticsHelper));
  }
}
