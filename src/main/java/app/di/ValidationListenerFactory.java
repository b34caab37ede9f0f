package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import validation.ui.ValidationListener;

/**
 * ValidationListener comes from analyticsSession, built on the given AnalyticsHelper.
 */
public final class ValidationListenerFactory implements Factory<ValidationListener> {
  public static ValidationListener provideValidationListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsSession(analyticsHelper));
  }
}
