package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * ChuckerInterceptorFactory requires a value of this F3.a_2 type.
 */
public final class ChuckerCollectorFactory implements Factory<F3.a_2> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;

  public ChuckerCollectorFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public F3.a_2 get() {
    return provideChuckerCollector(networkModule, contextProvider.get());
  }

  public static F3.a_2 provideChuckerCollector(NetworkModule networkModule, Context context) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerCollector(context));
  }
}
