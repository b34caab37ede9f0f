package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsHelper;
import app.analytics.ReferQuateTro;

/**
 * ReferQuateTro comes from analyticsTimer, built on the given AnalyticsHelper.
 */
public final class ReferQuateTroFactory implements Factory<ReferQuateTro> {
  public static ReferQuateTro provideReferQuateTro(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(analyticsBindings.analyticsTimer(analyticsHelper));
  }
}
