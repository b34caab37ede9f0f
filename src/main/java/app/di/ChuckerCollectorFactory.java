package app.di;

import android.content.Context;

/**
 * ChuckerInterceptorFactory requires a value of this F3.a_2 type.
 */
public final class ChuckerCollectorFactory implements Vg.c_2<F3.a_2> {
  public static F3.a_2 provideChuckerCollector(NetworkModule networkModule, Context context) {
    return Vg.f_2.e(networkModule.createChuckerCollector(context));
  }
}
