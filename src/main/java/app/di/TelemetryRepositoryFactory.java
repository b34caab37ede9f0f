package app.di;

import android.content.Context;
import app.featureconfig.FeatureConfigurations;
import app.telemetry.TelemetryRepository;

/**
 * Context and FeatureConfigurations are passed to TelemetryModule unchanged.
 */
public final class TelemetryRepositoryFactory implements Vg.c_2<TelemetryRepository> {
  public static TelemetryRepository provideTelemetryRepository(TelemetryModule telemetryModule, Context context,
      FeatureConfigurations featureConfigurations) {
    return Vg.f_2.e(telemetryModule.provideTelemetryRepository(context, featureConfigurations));
  }
}
