/*
 * Builds the ChuckerInterceptor from the Context and a ChuckerCollector via
 * NetworkModule.createChuckerInterceptor. Both ApiClientFactory and LegacyClientFactory take a
 * Provider of this interceptor type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

public final class ChuckerInterceptorFactory implements Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<com.chuckerteam.chucker.api.ChuckerCollector> chuckerCollectorProvider;

  public ChuckerInterceptorFactory(NetworkModule networkModule, Provider<Context> contextProvider, Provider<com.chuckerteam.chucker.api.ChuckerCollector> chuckerCollectorProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
    // The collector provider is read on every call before createChuckerInterceptor runs, so each
    // get() also triggers that binding, which may mean a fresh createChuckerCollector if the
    // binding is unscoped.
    return provideChuckerInterceptor(networkModule, contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static com.chuckerteam.chucker.api.ChuckerInterceptor provideChuckerInterceptor(NetworkModule networkModule, Context context,
      com.chuckerteam.chucker.api.ChuckerCollector chuckerCollector) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerInterceptor(context, chuckerCollector));
  }
}
