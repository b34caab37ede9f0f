package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * ChuckerInterceptorFactory requires a value of this F3.a_2 type.
 */
public final class ChuckerCollectorFactory implements Factory<F3.a_2> {
  public static F3.a_2 provideChuckerCollector(NetworkModule networkModule, Context context) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChuckerCollector(context));
  }
}
