package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import analytics2.AnalyticsProvider;
import app.rider.DebugSettings;
import login.LoginStatus;

/**
 * Context, LoginStatus and DebugSettings are passed to the AppModule companion in this order.
 */
public final class AnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  public static AnalyticsProvider provideAnalyticsProvider(Context context, LoginStatus loginStatus,
      DebugSettings debugSettings) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAnalyticsProvider(context, loginStatus, debugSettings));
  }
}
