package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * Needs the collector, so the collector must resolve before this interceptor.
 */
public final class ChuckerInterceptorFactory implements Factory<F3.b_2> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<F3.a_2> chuckerCollectorProvider;

  public ChuckerInterceptorFactory(NetworkModule networkModule, Provider<Context> contextProvider, Provider<F3.a_2> chuckerCollectorProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public F3.b_2 get() {
    return provideChuckerInterceptor(networkModule, contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static F3.b_2 provideChuckerInterceptor(NetworkModule networkModule, Context context,
      F3.a_2 chuckerCollector) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerInterceptor(context, chuckerCollector));
  }
}
