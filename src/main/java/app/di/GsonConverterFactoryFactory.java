/*
 * Turns an injected Gson into a Retrofit GsonConverterFactory through
 * NetworkModule.createGsonConverterFactory. ApiInterfaceFactory and TelemetryApiFactory take this
 * converter type, while RetrofitFactory and IdentityTokenApiFactory take the Moshi one.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class GsonConverterFactoryFactory implements Factory<retrofit2.converter.gson.GsonConverterFactory> {
  private final NetworkModule networkModule;
  private final Provider<Gson> gsonProvider;

  public GsonConverterFactoryFactory(NetworkModule networkModule, Provider<Gson> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public retrofit2.converter.gson.GsonConverterFactory get() {
    return provideGsonConverterFactory(networkModule, gsonProvider.get());
  }

  public static retrofit2.converter.gson.GsonConverterFactory provideGsonConverterFactory(NetworkModule networkModule, Gson gson) {
    // A null converter factory throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createGsonConverterFactory(gson));
  }
}
