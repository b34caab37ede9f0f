package app.di;

import app.analytics.AnalyticsHelper;
import app.navigation.origin.OriginListener;

/**
 * OriginListener comes from analyticsEvents, built on the given AnalyticsHelper.
 */
public final class OriginListenerFactory implements Vg.c_2<OriginListener> {
  public static OriginListener provideOriginListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsEvents(analyticsHelper));
  }
}
