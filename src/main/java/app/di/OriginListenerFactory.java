package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.navigation.origin.OriginListener;

/**
 * OriginListener comes from analyticsEvents, built on the given AnalyticsHelper.
 */
public final class OriginListenerFactory implements Factory<OriginListener> {
  public static OriginListener provideOriginListener(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsEvents(analyticsHelper));
  }
}
