/*
 * Supplies the DispatcherProvider returned by the static
 * AppModule.AppProviders.provideExecutorProvider; it needs no dependencies, so the constructor
 * does nothing and get() just delegates.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import orderflow.DispatcherProvider;

public final class DispatcherProviderFactory implements Factory<DispatcherProvider> {
  public DispatcherProviderFactory() {
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideExecutorProvider());
  }
}
