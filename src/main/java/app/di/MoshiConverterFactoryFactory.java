/*
 * Builds the Retrofit MoshiConverterFactory from a Moshi instance via
 * NetworkModule.createMoshiConverterFactory. RetrofitFactory and IdentityTokenApiFactory take this
 * converter type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MoshiConverterFactoryFactory implements Factory<retrofit2.converter.moshi.MoshiConverterFactory> {
  private final NetworkModule networkModule;
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public MoshiConverterFactoryFactory(NetworkModule networkModule, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.networkModule = networkModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public retrofit2.converter.moshi.MoshiConverterFactory get() {
    return provideMoshiConverterFactory(networkModule, moshiProvider.get());
  }

  public static retrofit2.converter.moshi.MoshiConverterFactory provideMoshiConverterFactory(NetworkModule networkModule, com.squareup.moshi.Moshi moshi) {
    // A null converter factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(networkModule.createMoshiConverterFactory(moshi));
  }
}
