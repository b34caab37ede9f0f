package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the Moshi value; IdentityTokenApiFactory and RetrofitFactory take this converter type.
 */
public final class MoshiConverterFactoryFactory implements Factory<Pj.a_2> {
  public static Pj.a_2 provideMoshiConverterFactory(NetworkModule networkModule, com.squareup.moshi.v_2 moshi) {
    return Preconditions.checkNotNullFromProvides(networkModule.createMoshiConverterFactory(moshi));
  }
}
