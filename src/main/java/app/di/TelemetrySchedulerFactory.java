package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.BatteryMonitor;
import app.featureconfig.FeatureConfigurations;
import app.geofence.OnCallLocationService;
import app.rider.RiderActionRepository;
import app.telemetry.TelemetryReporter;
import app.telemetry.TelemetryRepository;
import app.telemetry.TelemetryRequestMapper;
import app.telemetry.TelemetryScheduler;
import com.jalravo.driverapp.DevFlagStore;

/**
 * Takes a TelemetryReporter, so the reporter must be buildable before this scheduler. Many inputs
 * overlap with TelemetryReporterFactory.
 */
public final class TelemetrySchedulerFactory implements Factory<TelemetryScheduler> {
  public static TelemetryScheduler provideTelemetryScheduler(TelemetryModule telemetryModule,
      DevFlagStore devFlagStore, TelemetryRepository telemetryRepository,
      FeatureConfigurations featureConfigurations, OnCallLocationService onCallLocationService,
      BatteryMonitor batteryMonitor, RiderActionRepository riderActionRepository,
      TelemetryRequestMapper telemetryRequestMapper, TelemetryReporter telemetryReporter,
      Kh.t_2 scheduler) {
    // The nine arguments are passed to provideTelemetryUploader in declared order.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryUploader(devFlagStore, telemetryRepository, featureConfigurations, onCallLocationService, batteryMonitor, riderActionRepository, telemetryRequestMapper, telemetryReporter, scheduler));
  }
}
