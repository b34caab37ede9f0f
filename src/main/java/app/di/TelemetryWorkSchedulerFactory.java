package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The Kh.t_2 comes from provideTelemetryScheduler; both telemetry factories take this type.
 */
public final class TelemetryWorkSchedulerFactory implements Factory<Kh.t_2> {
  private final TelemetryModule telemetryModule;

  public TelemetryWorkSchedulerFactory(TelemetryModule telemetryModule) {
    this.telemetryModule = telemetryModule;
  }

  @Override
  public Kh.t_2 get() {
    return provideTelemetryWorkScheduler(telemetryModule);
  }

  public static Kh.t_2 provideTelemetryWorkScheduler(TelemetryModule telemetryModule) {
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryScheduler());
  }
}
