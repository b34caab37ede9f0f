package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * Needs the collector, so the collector must resolve before this interceptor.
 */
public final class ChuckerInterceptorFactory implements Factory<F3.b_2> {
  public static F3.b_2 provideChuckerInterceptor(NetworkModule networkModule, Context context,
      F3.a_2 chuckerCollector) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerInterceptor(context, chuckerCollector));
  }
}
