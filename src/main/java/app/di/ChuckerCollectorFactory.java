/*
 * Creates the ChuckerCollector from the Context through NetworkModule.createChuckerCollector. The
 * module instance is fixed when the factory is constructed, while the Context is looked up on
 * every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * ChuckerInterceptorFactory requires a value of this com.chuckerteam.chucker.api.ChuckerCollector type.
 */
public final class ChuckerCollectorFactory implements Factory<com.chuckerteam.chucker.api.ChuckerCollector> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;

  public ChuckerCollectorFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.chuckerteam.chucker.api.ChuckerCollector get() {
    return provideChuckerCollector(networkModule, contextProvider.get());
  }

  /**
   * Static, so a collector can be built from a module and a Context directly; a null from
   * createChuckerCollector raises a NullPointerException.
   */
  public static com.chuckerteam.chucker.api.ChuckerCollector provideChuckerCollector(NetworkModule networkModule, Context context) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerCollector(context));
  }
}
