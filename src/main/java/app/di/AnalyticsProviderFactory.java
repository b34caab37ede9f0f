package app.di;

import android.content.Context;
import analytics2.AnalyticsProvider;
import app.rider.DebugSettings;
import login.LoginStatus;

/**
 * Context, LoginStatus and DebugSettings are passed to the AppModule companion in this order.
 */
public final class AnalyticsProviderFactory implements Vg.c_2<AnalyticsProvider> {
  public static AnalyticsProvider provideAnalyticsProvider(Context context, LoginStatus loginStatus,
      DebugSettings debugSettings) {
    return Vg.f_2.e(AppModule.Companion.provideAnalyticsProvider(context, loginStatus, debugSettings));
  }
}
