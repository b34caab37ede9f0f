package app.di;

import rxutils.SchedulerProvider;

/**
 * Takes no inputs; the AppModule companion supplies the SchedulerProvider.
 */
public final class SchedulerProviderFactory implements Vg.c_2<SchedulerProvider> {
  public static SchedulerProvider provideSchedulerProvider() {
    return Vg.f_2.e(AppModule.Companion.provideSchedulerProvider());
  }
}
