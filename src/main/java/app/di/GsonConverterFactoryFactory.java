package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Wraps the Gson value; ApiInterfaceFactory and TelemetryApiFactory take this converter type.
 */
public final class GsonConverterFactoryFactory implements Factory<Oj.a_2> {
  private final NetworkModule networkModule;
  private final Provider<Gson> gsonProvider;

  public GsonConverterFactoryFactory(NetworkModule networkModule, Provider<Gson> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Oj.a_2 get() {
    return provideGsonConverterFactory(networkModule, gsonProvider.get());
  }

  public static Oj.a_2 provideGsonConverterFactory(NetworkModule networkModule, Gson gson) {
    return Preconditions.checkNotNullFromProvides(networkModule.createGsonConverterFactory(gson));
  }
}
