/*
 * Creates the TelemetryRepository through TelemetryModule.provideTelemetryRepository from the
 * Context and the FeatureConfigurations. TelemetryReporterFactory and TelemetrySchedulerFactory
 * both take a Provider of this repository type, so they share one repository only if the component
 * scopes this binding; otherwise each gets its own.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import app.featureconfig.FeatureConfigurations;
import app.telemetry.TelemetryRepository;

public final class TelemetryRepositoryFactory implements Factory<TelemetryRepository> {
  private final TelemetryModule telemetryModule;
  private final Provider<Context> contextProvider;
  private final Provider<FeatureConfigurations> featureConfigurationsProvider;

  public TelemetryRepositoryFactory(TelemetryModule telemetryModule, Provider<Context> contextProvider, Provider<FeatureConfigurations> featureConfigurationsProvider) {
    this.telemetryModule = telemetryModule;
    this.contextProvider = contextProvider;
    this.featureConfigurationsProvider = featureConfigurationsProvider;
  }

  @Override
  public TelemetryRepository get() {
    return provideTelemetryRepository(telemetryModule, contextProvider.get(), featureConfigurationsProvider.get());
  }

  public static TelemetryRepository provideTelemetryRepository(TelemetryModule telemetryModule, Context context,
      FeatureConfigurations featureConfigurations) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryRepository(context, featureConfigurations));
  }
}
