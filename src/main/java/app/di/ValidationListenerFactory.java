package app.di;

import app.analytics.AnalyticsHelper;
import validation.ui.ValidationListener;

/**
 * ValidationListener comes from analyticsSession, built on the given AnalyticsHelper.
 */
public final class ValidationListenerFactory implements Vg.c_2<ValidationListener> {
  public static ValidationListener provideValidationListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsSession(analyticsHelper));
  }
}
