package app.di;

import app.analytics.AnalyticsHelper;
import app.analytics.ReferQuateTro;

/**
 * ReferQuateTro comes from analyticsTimer, built on the given AnalyticsHelper.
 */
public final class ReferQuateTroFactory implements Vg.c_2<ReferQuateTro> {
  public static ReferQuateTro provideReferQuateTro(AnalyticsBindings analyticsBindings,
      AnalyticsHelper analyticsHelper) {
    return Vg.f_2.e(analyticsBindings.analyticsTimer(analyticsHelper));
  }
}
