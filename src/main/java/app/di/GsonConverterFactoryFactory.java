package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Wraps the Gson value; ApiInterfaceFactory and TelemetryApiFactory take this converter type.
 */
public final class GsonConverterFactoryFactory implements Factory<Oj.a_2> {
  public static Oj.a_2 provideGsonConverterFactory(NetworkModule networkModule, Gson gson) {
    return Preconditions.checkNotNullFromProvides(networkModule.createGsonConverterFactory(gson));
  }
}
