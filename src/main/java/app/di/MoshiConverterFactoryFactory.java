package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Wraps the Moshi value; IdentityTokenApiFactory and RetrofitFactory take this converter type.
 */
public final class MoshiConverterFactoryFactory implements Factory<Pj.a_2> {
  private final NetworkModule networkModule;
  private final Provider<com.squareup.moshi.v_2> moshiProvider;

  public MoshiConverterFactoryFactory(NetworkModule networkModule, Provider<com.squareup.moshi.v_2> moshiProvider) {
    this.networkModule = networkModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Pj.a_2 get() {
    return provideMoshiConverterFactory(networkModule, moshiProvider.get());
  }

  public static Pj.a_2 provideMoshiConverterFactory(NetworkModule networkModule, com.squareup.moshi.v_2 moshi) {
    return Preconditions.checkNotNullFromProvides(networkModule.createMoshiConverterFactory(moshi));
  }
}
