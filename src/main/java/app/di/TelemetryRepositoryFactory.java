package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.featureconfig.FeatureConfigurations;
import app.telemetry.TelemetryRepository;

/**
 * Context and FeatureConfigurations are passed to TelemetryModule unchanged.
 */
public final class TelemetryRepositoryFactory implements Factory<TelemetryRepository> {
  public static TelemetryRepository provideTelemetryRepository(TelemetryModule telemetryModule, Context context,
      FeatureConfigurations featureConfigurations) {
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryRepository(context, featureConfigurations));
  }
}
