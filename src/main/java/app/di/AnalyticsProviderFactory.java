/*
 * Builds the AnalyticsProvider from a Context, the LoginStatus and the DebugSettings by passing
 * all three to the static AppModule.AppProviders.provideSessionManager, so no module instance is
 * held. Each get() resolves all three providers afresh before that call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import analytics2.AnalyticsProvider;
import app.rider.DebugSettings;
import login.LoginStatus;

public final class AnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<LoginStatus> loginStatusProvider;
  private final Provider<DebugSettings> debugSettingsProvider;

  public AnalyticsProviderFactory(Provider<Context> contextProvider, Provider<LoginStatus> loginStatusProvider, Provider<DebugSettings> debugSettingsProvider) {
    this.contextProvider = contextProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Java evaluates these get() calls left to right, in the same order as provideSessionManager's
    // parameters.
    return provideAnalyticsProvider(contextProvider.get(), loginStatusProvider.get(), debugSettingsProvider.get());
  }

  public static AnalyticsProvider provideAnalyticsProvider(Context context, LoginStatus loginStatus,
      DebugSettings debugSettings) {
    // A null from provideSessionManager is turned into a NullPointerException here instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideSessionManager(context, loginStatus, debugSettings));
  }
}
