/*
 * Builds the TelemetryScheduler through TelemetryModule.provideTelemetryUploader from nine inputs:
 * the DevFlagStore, TelemetryRepository, FeatureConfigurations, OnCallLocationService,
 * BatteryMonitor, RiderActionRepository, TelemetryRequestMapper, the TelemetryReporter and an
 * RxJava Scheduler. The module is fixed at construction, and the nine inputs are resolved through
 * providers on every get(). Several of these input types are also inputs of
 * TelemetryReporterFactory, which produces the reporter type taken here.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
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

public final class TelemetrySchedulerFactory implements Factory<TelemetryScheduler> {
  private final TelemetryModule telemetryModule;
  private final Provider<DevFlagStore> devFlagStoreProvider;
  private final Provider<TelemetryRepository> telemetryRepositoryProvider;
  private final Provider<FeatureConfigurations> featureConfigurationsProvider;
  /**
   * OnCallLocationService and DevFlagStore are inputs here but not to TelemetryReporterFactory.
   */
  private final Provider<OnCallLocationService> onCallLocationServiceProvider;
  private final Provider<BatteryMonitor> batteryMonitorProvider;
  private final Provider<RiderActionRepository> riderActionRepositoryProvider;
  private final Provider<TelemetryRequestMapper> telemetryRequestMapperProvider;
  /**
   * The reporter comes through its own provider, so obtaining a TelemetryScheduler also builds a
   * reporter whenever that provider creates one, with its own calls to the repository,
   * configuration and scheduler providers.
   */
  private final Provider<TelemetryReporter> telemetryReporterProvider;
  /**
   * The same RxJava Scheduler type that TelemetryReporterFactory takes; whether both receive one
   * instance depends on the binding's scoping.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider;

  /**
   * Only stores the module and the providers; none of them is called here.
   */
  public TelemetrySchedulerFactory(TelemetryModule telemetryModule, Provider<DevFlagStore> devFlagStoreProvider, Provider<TelemetryRepository> telemetryRepositoryProvider, Provider<FeatureConfigurations> featureConfigurationsProvider, Provider<OnCallLocationService> onCallLocationServiceProvider, Provider<BatteryMonitor> batteryMonitorProvider, Provider<RiderActionRepository> riderActionRepositoryProvider, Provider<TelemetryRequestMapper> telemetryRequestMapperProvider, Provider<TelemetryReporter> telemetryReporterProvider, Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider) {
    this.telemetryModule = telemetryModule;
    this.devFlagStoreProvider = devFlagStoreProvider;
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
    this.featureConfigurationsProvider = featureConfigurationsProvider;
    this.onCallLocationServiceProvider = onCallLocationServiceProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.riderActionRepositoryProvider = riderActionRepositoryProvider;
    this.telemetryRequestMapperProvider = telemetryRequestMapperProvider;
    this.telemetryReporterProvider = telemetryReporterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TelemetryScheduler get() {
    // All nine providers are resolved in parameter order before provideTelemetryUploader runs; the
    // reporter is resolved after the request mapper and before the Scheduler.
    return provideTelemetryScheduler(telemetryModule, devFlagStoreProvider.get(), telemetryRepositoryProvider.get(), featureConfigurationsProvider.get(), onCallLocationServiceProvider.get(), batteryMonitorProvider.get(), riderActionRepositoryProvider.get(), telemetryRequestMapperProvider.get(), telemetryReporterProvider.get(), schedulerProvider.get());
  }

  public static TelemetryScheduler provideTelemetryScheduler(TelemetryModule telemetryModule,
      DevFlagStore devFlagStore, TelemetryRepository telemetryRepository,
      FeatureConfigurations featureConfigurations, OnCallLocationService onCallLocationService,
      BatteryMonitor batteryMonitor, RiderActionRepository riderActionRepository,
      TelemetryRequestMapper telemetryRequestMapper, TelemetryReporter telemetryReporter,
      io.reactivex.rxjava3.core.Scheduler scheduler) {
    // A null scheduler object from provideTelemetryUploader throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryUploader(devFlagStore, telemetryRepository, featureConfigurations, onCallLocationService, batteryMonitor, riderActionRepository, telemetryRequestMapper, telemetryReporter, scheduler));
  }
}
