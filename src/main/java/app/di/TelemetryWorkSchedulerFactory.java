package app.di;

/**
 * The Kh.t_2 comes from provideTelemetryScheduler; both telemetry factories take this type.
 */
public final class TelemetryWorkSchedulerFactory implements Vg.c_2<Kh.t_2> {
  public static Kh.t_2 provideTelemetryWorkScheduler(TelemetryModule telemetryModule) {
    return Vg.f_2.e(telemetryModule.provideTelemetryScheduler());
  }
}
