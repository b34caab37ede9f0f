/*
 * Assembles the TelemetryReporter through TelemetryModule.provideTelemetryProcessor from a
 * TelemetryRepository, FeatureConfigurations, the TelemetryApi, a TelemetryRequestMapper, an
 * RxJava Scheduler, a BatteryMonitor and a RiderActionRepository. The telemetry module instance is
 * held directly, while the seven dependencies come from providers that are read on each get().
 * TelemetrySchedulerFactory takes a Provider of this reporter type along with several of the same
 * dependency types, so the two telemetry objects are built from overlapping inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.device.BatteryMonitor;
import app.featureconfig.FeatureConfigurations;
import app.rider.RiderActionRepository;
import app.telemetry.TelemetryReporter;
import app.telemetry.TelemetryRepository;
import app.telemetry.TelemetryRequestMapper;
import telemetry.api.TelemetryApi;

public final class TelemetryReporterFactory implements Factory<TelemetryReporter> {
  private final TelemetryModule telemetryModule;
  private final Provider<TelemetryRepository> telemetryRepositoryProvider;
  private final Provider<FeatureConfigurations> featureConfigurationsProvider;
  private final Provider<TelemetryApi> telemetryApiProvider;
  private final Provider<TelemetryRequestMapper> telemetryRequestMapperProvider;
  /**
   * This is the RxJava Scheduler type that TelemetryWorkSchedulerFactory produces from the same
   * TelemetryModule class.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider;
  private final Provider<BatteryMonitor> batteryMonitorProvider;
  private final Provider<RiderActionRepository> riderActionRepositoryProvider;

  /**
   * Only stores the module and the providers; nothing telemetry-related is built until get().
   */
  public TelemetryReporterFactory(TelemetryModule telemetryModule, Provider<TelemetryRepository> telemetryRepositoryProvider, Provider<FeatureConfigurations> featureConfigurationsProvider, Provider<TelemetryApi> telemetryApiProvider, Provider<TelemetryRequestMapper> telemetryRequestMapperProvider, Provider<io.reactivex.rxjava3.core.Scheduler> schedulerProvider, Provider<BatteryMonitor> batteryMonitorProvider, Provider<RiderActionRepository> riderActionRepositoryProvider) {
    this.telemetryModule = telemetryModule;
    this.telemetryRepositoryProvider = telemetryRepositoryProvider;
    this.featureConfigurationsProvider = featureConfigurationsProvider;
    this.telemetryApiProvider = telemetryApiProvider;
    this.telemetryRequestMapperProvider = telemetryRequestMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.riderActionRepositoryProvider = riderActionRepositoryProvider;
  }

  @Override
  public TelemetryReporter get() {
    // The providers are resolved left to right, repository first and RiderActionRepository last,
    // and all of them before provideTelemetryProcessor runs, so an exception from any provider
    // leaves the module uncalled.
    return provideTelemetryReporter(telemetryModule, telemetryRepositoryProvider.get(), featureConfigurationsProvider.get(), telemetryApiProvider.get(), telemetryRequestMapperProvider.get(), schedulerProvider.get(), batteryMonitorProvider.get(), riderActionRepositoryProvider.get());
  }

  public static TelemetryReporter provideTelemetryReporter(TelemetryModule telemetryModule,
      TelemetryRepository telemetryRepository, FeatureConfigurations featureConfigurations,
      TelemetryApi telemetryApi, TelemetryRequestMapper telemetryRequestMapper,
      io.reactivex.rxjava3.core.Scheduler scheduler, BatteryMonitor batteryMonitor,
      RiderActionRepository riderActionRepository) {
    // A null reporter throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryProcessor(telemetryRepository, featureConfigurations, telemetryApi, telemetryRequestMapper, scheduler, batteryMonitor, riderActionRepository));
  }
}
