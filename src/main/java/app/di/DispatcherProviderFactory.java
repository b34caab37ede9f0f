package app.di;

import orderflow.DispatcherProvider;

/**
 * Takes no inputs; the AppModule companion supplies the DispatcherProvider.
 */
public final class DispatcherProviderFactory implements Vg.c_2<DispatcherProvider> {
  public static DispatcherProvider provideDispatcherProvider() {
    return Vg.f_2.e(AppModule.Companion.provideDispatcherProvider());
  }
}
