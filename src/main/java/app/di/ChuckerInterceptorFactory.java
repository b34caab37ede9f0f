package app.di;

import android.content.Context;

/**
 * Needs the collector, so the collector must resolve before this interceptor.
 */
public final class ChuckerInterceptorFactory implements Vg.c_2<F3.b_2> {
  public static F3.b_2 provideChuckerInterceptor(NetworkModule networkModule, Context context,
      F3.a_2 chuckerCollector) {
    return Vg.f_2.e(networkModule.createChuckerInterceptor(context, chuckerCollector));
  }
}
