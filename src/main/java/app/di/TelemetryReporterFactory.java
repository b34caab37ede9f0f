package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.BatteryMonitor;
import app.featureconfig.FeatureConfigurations;
import app.rider.RiderActionRepository;
import app.telemetry.TelemetryReporter;
import app.telemetry.TelemetryRepository;
import app.telemetry.TelemetryRequestMapper;
import telemetry.api.TelemetryApi;

/**
 * Depends on TelemetryApi, so the Gson-based API chain must resolve first.
 */
public final class TelemetryReporterFactory implements Factory<TelemetryReporter> {
  public static TelemetryReporter provideTelemetryReporter(TelemetryModule telemetryModule,
      TelemetryRepository telemetryRepository, FeatureConfigurations featureConfigurations,
      TelemetryApi telemetryApi, TelemetryRequestMapper telemetryRequestMapper,
      Kh.t_2 scheduler, BatteryMonitor batteryMonitor,
      RiderActionRepository riderActionRepository) {
    // The seven arguments are passed to provideTelemetryProcessor in declared order, and the
    // result is returned as TelemetryReporter.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryProcessor(telemetryRepository, featureConfigurations, telemetryApi, telemetryRequestMapper, scheduler, batteryMonitor, riderActionRepository));
  }
}
