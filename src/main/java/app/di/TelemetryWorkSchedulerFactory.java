/*
 * Exposes the RxJava Scheduler returned by TelemetryModule.provideTelemetryScheduler; with only
 * the module as input, get() forwards it straight to the static method.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The io.reactivex.rxjava3.core.Scheduler comes from provideTelemetryScheduler; both telemetry factories take this type.
 */
public final class TelemetryWorkSchedulerFactory implements Factory<io.reactivex.rxjava3.core.Scheduler> {
  private final TelemetryModule telemetryModule;

  public TelemetryWorkSchedulerFactory(TelemetryModule telemetryModule) {
    this.telemetryModule = telemetryModule;
  }

  @Override
  public io.reactivex.rxjava3.core.Scheduler get() {
    return provideTelemetryWorkScheduler(telemetryModule);
  }

  public static io.reactivex.rxjava3.core.Scheduler provideTelemetryWorkScheduler(TelemetryModule telemetryModule) {
    // The module method named provideTelemetryScheduler yields a Scheduler, whereas the
    // TelemetryScheduler type comes from provideTelemetryUploader in TelemetrySchedulerFactory.
    return Preconditions.checkNotNullFromProvides(telemetryModule.provideTelemetryScheduler());
  }
}
